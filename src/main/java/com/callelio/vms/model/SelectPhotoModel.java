/*
 * Lets the user pick images from the gallery or take one with the camera through PictureSelector,
 * and hands the result to a listener. showPictureSelector opens a bottom popup whose two buttons
 * call openSelecter, which checks the camera permission and then launches the camera or the
 * gallery. The library answers through onActivityResult, which the host must forward here. There a
 * gallery result replaces selectList, a camera result under request code 909 is appended to it,
 * and onFinish then receives the request code and the list. selectSingle is a separate one-image
 * entry point that uses its own request code.
 */
package com.callelio.vms.model;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.callelio.vms.R;
import com.callelio.vms.base.NoBindingBaseModel;
import com.callelio.vms.utils.BegPermissionsUtils;
import com.callelio.vms.utils.GlideEngine;
import com.callelio.vms.utils.ToastUtil;
import com.callelio.vms.widget.SelectPicPopupWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SelectPhotoModel extends NoBindingBaseModel {
    /**
     * Callback that receives the request code and the current selection after each successful
     * pick.
     */
    public interface OnFinish{
         void onFinish(int requestCode, List<LocalMedia> selectList);
    }
    /**
     * Whether gallery and camera picks offer cropping; selectSingle takes its own flag instead.
     */
    private boolean isCut=true;
    private OnFinish onFinish;
    /**
     * Compression threshold and switch used by selectPick and selectCamara; images stay
     * uncompressed by default because isCompress starts false.
     */
    private int minimumCompressSize=100;
    private boolean isCompress=false;
    public boolean isCompress() {
        return isCompress;
    }

    public void setCompress(boolean compress) {
        isCompress = compress;
    }

    public int getMinimumCompressSize() {
        return minimumCompressSize;
    }

    public void setMinimumCompressSize(int minimumCompressSize) {
        this.minimumCompressSize = minimumCompressSize;
    }

    public void setCut(boolean cut) {
        isCut = cut;
    }

    public void setOnFinish(OnFinish onFinish) {
        this.onFinish = onFinish;
    }
    private BegPermissionsUtils begPermissionsUtils;
    /**
     * Replaces the selection; selectPick passes it to the gallery as preselected items, and
     * selectCamara compares its size to maxSelectNum.
     */
    public void setSelectList(List<LocalMedia> selectList) {
        this.selectList = selectList;
    }

    public SelectPhotoModel(Activity context) {
        super(context);
        // The callbacks are empty, so nothing here reacts once a permission request is answered.
        begPermissionsUtils =new BegPermissionsUtils(context, new BegPermissionsUtils.TodoBackFromBeg() {
            @Override
            public void backTodo(int requestCode) {
            }

            @Override
            public void cancelTodo(int requestCode) {
            }

            @Override
            public void settingBack(int requsetCode) {

            }
        });
    }



    @Override
    public void onStart() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, and the listener is not called.
        if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST://在这里获取选择结果
                        selectList = PictureSelector.obtainMultipleResult(data);

                        break;
                    case 909://拍照结果追加到已选列表
                        selectList.addAll(PictureSelector.obtainMultipleResult(data));

                        break;
                    // Any other request code, such as one passed to selectSingle, replaces the
                    // selection the same way a gallery result does.
                    default:
                        selectList = PictureSelector.obtainMultipleResult(data);
                        break;
                }
            // The listener gets the same list object this model holds, so changes it makes are
            // seen by the next gallery launch.
            if (onFinish!=null) {
                onFinish.onFinish(requestCode, selectList);
            }
        }
    }

    @Override
    public void onNewIntent(Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
    private PopupWindow mPopSelector;

    public View getRootView(Activity context){
        // Returns the first child of the activity's content frame, which is the layout set by
        // setContentView, to use as the popup's anchor.
        return ((ViewGroup)context.findViewById(android.R.id.content)).getChildAt(0);
    }

    public void showPictureSelector() {
        // A new popup is created on every call and kept in mPopSelector so the click listener can
        // dismiss it.
        mPopSelector = new SelectPicPopupWindow(getContext(), itemsOnClick);
        mPopSelector.showAtLocation(getRootView(getContext()), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    public void openSelecter(boolean isCamera){
        // Nothing opens unless the camera permission check passes, even when the gallery is asked
        // for.
        if(begPermissionsUtils.checkPermissions(BegPermissionsUtils.CAMERA_CODE)) {
            if (isCamera) {
                selectCamara();
            } else {
                selectPick();
            }
        }
    }
    View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dismissed before acting, so the popup closes whichever button was tapped; any other
            // id only closes it.
            mPopSelector.dismiss();
            int id = v.getId();
            if (id == R.id.btn_take_photo) {//拍照
                openSelecter(true);
            } else if (id == R.id.btn_pick_photo) {//相册
                openSelecter(false);
            }
        }
    };
    /**
     * The default of one allows a single image, and it is also the cap that selectCamara checks
     * against.
     */
    private int maxSelectNum=1;
    private List<LocalMedia> selectList = new ArrayList<>();
    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    private void selectPick(){
        if (begPermissionsUtils.checkPermissions(BegPermissionsUtils.CAMERA_CODE)){
            // Opens a multiple-selection gallery of images only, four per row, with selectList
            // preselected so earlier picks stay ticked; the result comes back under
            // PictureConfig.CHOOSE_REQUEST.
            PictureSelector.create(getContext())
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .isCamera(false)
                    .isZoomAnim(true)
                    .isEnableCrop(isCut)
                    .imageEngine(GlideEngine.createGlideEngine())//自定义引擎
                    .isGif(false)
                    .circleDimmedLayer(false)
                    .isOpenClickSound(false)
                    .selectionData(selectList)
                    .minimumCompressSize(minimumCompressSize)
                    .isCompress(isCompress)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }
    /**
     * Single-image gallery with an optional camera entry and cropping, using the given crop size
     * and aspect ratio, e.g. ratioX 1 and ratioY 1 for a square. Compression is always on with a
     * threshold of 1000. It ignores selectList, maxSelectNum and the other fields, and its result
     * comes back under requestCode.
     */
    public void selectSingle(int requestCode, boolean showCamera, boolean isCut, int cropWidth, int cropHeight, int ratioX, int ratioY){
                PictureSelector.create(getContext())
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isPreviewImage(true)
                        .isCamera(showCamera)
                        .isZoomAnim(true)
                        .isEnableCrop(isCut)// 是否裁剪
                        .cropImageWideHigh(cropWidth, cropHeight)
                        .withAspectRatio(ratioX, ratioY)// 裁剪比例
                        .isGif(false)
                        .circleDimmedLayer(false)
                        .isOpenClickSound(false)
                        .minimumCompressSize(1000)
                        .isCompress(true)
                        .forResult(requestCode);
    }
    private void selectCamara(){
        // Refuses when the selection is already full: with maxSelectNum 1 and one image picked, it
        // shows a toast naming the limit and opens nothing.
        if(selectList.size()==maxSelectNum)
        {
            ToastUtil.showToast(getContext(),"最多可选择"+maxSelectNum+"张图片");
            return;
        }
        // The camera result comes back under 909, which onActivityResult appends to selectList.
        PictureSelector.create(getContext())
                .openCamera(PictureMimeType.ofImage())
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(isCut)// 是否裁剪
                .minimumCompressSize(minimumCompressSize)// 小于该大小的图片不压缩
                .isCompress(isCompress)// 是否压缩
                .forResult(909);
    }
}
