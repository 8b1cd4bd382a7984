/*
 * Drives a three-level cascading wheel picker, filled from a province list held in memory, inside
 * a focusable bottom PopupWindow. The constructor wires the wheel listeners and buttons, fills the
 * province wheel and cascades downward once, so the popup is ready before show. Each level's
 * current entry is found by pairing the wheel's index with the list of the level above. The lower
 * wheels must therefore always hold the children of the entries above them, and updateCities and
 * updateAreas keep that true.
 */
package com.callelio.vms.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.callelio.vms.databinding.PopCitypickerBinding;
import com.callelio.vms.entity.AreaListEntity;
import com.callelio.vms.entity.CityListEntity;
import com.callelio.vms.entity.ProvinceListEntity;
import com.lljjcoder.citypickerview.widget.CityPickerView;
import com.lljjcoder.citypickerview.widget.wheel.OnWheelChangedListener;
import com.lljjcoder.citypickerview.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup with three wheels, province, city and district, filled from the given tree. Turning
 * a wheel refills the ones after it from the first entry. Confirm hands the listener, in order,
 * the province, city and district names, then the province, city and district ids.
 */
public class CityPickerCopy {
    private FragmentActivity context;
    private ArrayList<ProvinceListEntity> provinces;
    private PopCitypickerBinding binding;
    private PopupWindow popupWindow;
    private CityPickerView.OnCityItemClickListener listener;

    public CityPickerCopy(FragmentActivity context, ArrayList<ProvinceListEntity> provinces) {
        this.context = context;
        this.provinces = provinces;
        binding = PopCitypickerBinding.inflate(context.getLayoutInflater());
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A focusable popup with a background closes on a tap outside or on the back key.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.idProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Changing the province refills the cities and, through updateCities, the
                // districts too.
                updateCities();
            }
        });
        binding.idCity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateAreas();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        // Filling happens after the listeners are attached, and updateCities is called directly,
        // so the city and district wheels match on the first load whatever the wheel does on
        // setItems.
        binding.idProvince.setItems(names(this.provinces));
        updateCities();
    }

    public void setOnCityItemClickListener(CityPickerView.OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        popupWindow.showAtLocation(context.getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private ProvinceListEntity currentProvince() {
        return pick(provinces, binding.idProvince.getCurrentItem());
    }

    private CityListEntity currentCity() {
        ProvinceListEntity province = currentProvince();
        // A null province, from an empty or out-of-range province wheel, makes every level below
        // it null.
        return province == null ? null : pick(province.getCityList(), binding.idCity.getCurrentItem());
    }

    private AreaListEntity currentArea() {
        CityListEntity city = currentCity();
        return city == null ? null : pick(city.getAreList(), binding.idDistrict.getCurrentItem());
    }

    private void updateCities() {
        ProvinceListEntity province = currentProvince();
        binding.idCity.setItems(names(province == null ? null : province.getCityList()));
        updateAreas();
    }

    private void updateAreas() {
        CityListEntity city = currentCity();
        binding.idDistrict.setItems(names(city == null ? null : city.getAreList()));
    }

    /**
     * Does nothing while no district is selected, as when the tree is empty.
     */
    private void confirm() {
        ProvinceListEntity province = currentProvince();
        CityListEntity city = currentCity();
        AreaListEntity area = currentArea();
        // currentArea is only non-null when the province and city are, so the two dereferences
        // below cannot hit null.
        if (area == null) {
            return;
        }
        popupWindow.dismiss();
        if (listener != null) {
            listener.onSelected(province.getArea_name(), city.getArea_name(), area.getArea_name(),
                    province.getId(), city.getId(), area.getId());
        }
    }

    /**
     * A null list or any out-of-range index, such as 0 on an empty list, yields null instead of
     * throwing.
     */
    private static <T> T pick(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /**
     * A null list gives an empty name list, which empties the wheel rather than leaving stale
     * entries.
     */
    private static List<String> names(List<? extends AreaListEntity> areas) {
        List<String> names = new ArrayList<>();
        if (areas != null) {
            for (AreaListEntity area : areas) {
                names.add(area.getArea_name());
            }
        }
        return names;
    }
}
