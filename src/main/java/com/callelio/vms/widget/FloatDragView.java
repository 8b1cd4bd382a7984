/*
 * Builds a draggable floating ImageView and adds it to a ConstraintLayout. The static factory
 * makes a new instance, whose constructor measures the screen once into static fields. The
 * instance then creates the image view, places it, and attaches the caller's click listener plus a
 * touch listener. The touch listener moves the view by raw-coordinate deltas, clamped to the
 * measured area. On release it consumes the event when the finger travelled more than 5 px on
 * either axis, so a drag does not also fire a click.
 */
package com.callelio.vms.widget;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callelio.vms.R;
import com.callelio.vms.utils.HoverButtonUtil;

public class FloatDragView {

    private Context context;
    private ImageView mImageView;
    /**
     * Returned from every onTouch call, and only ACTION_UP can set it true, which keeps the view's
     * own click handling from seeing that release.
     */
    private boolean isIntercept = false;
    private int startDownX;// 起始按下的位置
    private int startDownY;
    /**
     * Raw coordinates of the previous touch event, so each move applies only the distance since
     * the last event, not since the press.
     */
    private int relativeMoveX;// 相对移动的位置产生的坐标x
    private int relativeMoveY;
    /**
     * Bounds last computed by the move handler after clamping; setFloatDragViewParams also reads
     * them.
     */
    int left;
    int top;
    int right;
    int bottom;
    /**
     * Static and -1 until setScreenHW first runs, so every instance shares one measurement.
     */
    private static int mScreenWidth = -1;
    private static int mScreenHeight = -1;

    private static int[] lastPosition;

    private FloatDragView(final Context context) {
        setScreenHW(context);
        this.context = context;
        // Assigning a fresh array here resets the shared position to (0, 0) for each new instance.
        lastPosition = new int[]{0, 0};
    }

    /**
     * 创建悬浮按钮并添加到容器中
     */
    public static ImageView addFloatDragView(Context context, ConstraintLayout mViewContainer,
                                             View.OnClickListener onClickListener) {
        FloatDragView floatDragView = new FloatDragView(context);
        ImageView imageView = floatDragView.getFloatDragView(onClickListener);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Runs after getFloatDragView set elevation 30, so the view ends up at 10.
            imageView.setElevation(10);
        }
        mViewContainer.addView(imageView);
        return imageView;
    }

    /**
     * 获取点击任意位置都有的悬浮按钮
     */
    private ImageView getFloatDragView(View.OnClickListener onClickListener) {
        if (mImageView != null) {
            return mImageView;
        }
        mImageView = new ImageView(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mImageView.setElevation(30);
        }
        mImageView.setClickable(true);
        mImageView.setFocusable(true);
        mImageView.setBackgroundResource(R.drawable.hover_button);
        //添加的位置
        setFloatDragViewParams(mImageView);
        //按钮点击监听
        mImageView.setOnClickListener(onClickListener);
        //拖动监听
        setFloatDragViewTouch(mImageView);
        return mImageView;
    }

    private void setFloatDragViewParams(View mImageView) {
        int x = lastPosition[0];
        int y = lastPosition[1];
        // At (0, 0) the view is pinned to the parent's bottom-right corner with a 20 px right
        // margin and a 218 px bottom margin.
        if (x == 0 && y == 0) {
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                    , LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.setMargins(0, 0, 20, 218);
            mImageView.setLayoutParams(lp);
        } else {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mImageView.getLayoutParams();
            mImageView.layout(left, top, right, bottom);
            mImageView.setLayoutParams(lp);
        }
    }

    /*
     * 悬浮窗
     * 设置触摸监听器
     *
     */
    private void setFloatDragViewTouch(ImageView mImageView) {
        mImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The action is not masked, so secondary-pointer events match no case and leave
                // isIntercept unchanged.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isIntercept = false;
                        startDownX = relativeMoveX = (int) event.getRawX();
                        startDownY = relativeMoveY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Example: previous raw x 100 and current 112 give relativeX 12, so all
                        // four edges shift 12 px right.
                        int relativeX = (int) event.getRawX() - relativeMoveX;
                        int relativeY = (int) event.getRawY() - relativeMoveY;
                        left = v.getLeft() + relativeX;
                        top = v.getTop() + relativeY;
                        right = v.getRight() + relativeX;
                        bottom = v.getBottom() + relativeY;
                        if (left < 0) {
                            left = 0;
                            right = left + v.getWidth();
                        }
                        // Example: with width 100 and screen width 1080, a computed right of 1100
                        // becomes right 1080 and left 980; these checks run after the left and top
                        // ones, so they win when the view is larger than the area.
                        if (right > mScreenWidth) {
                            right = mScreenWidth;
                            left = right - v.getWidth();
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = top + v.getHeight();
                        }
                        if (bottom > mScreenHeight) {
                            bottom = mScreenHeight;
                            top = bottom - v.getHeight();
                        }

                        v.layout(left, top, right, bottom);

                        // Moving the reference point after each layout keeps the next delta
                        // incremental.
                        relativeMoveX = (int) event.getRawX();
                        relativeMoveY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // 移动超过5像素视为拖动,拦截点击
                        int lastMoveDx = Math.abs((int) event.getRawX() - startDownX);
                        int lastMoveDy = Math.abs((int) event.getRawY() - startDownY);
                        // Example: a press at raw x 200 and release at 204 is 4 px, a click; a
                        // release at 210 is 10 px, a drag that returns true.
                        if (5 >= lastMoveDx && 5 >= lastMoveDy) {
                            isIntercept = false;
                        } else {
                            isIntercept = true;
                        }
                        break;
                }
                return isIntercept;
            }
        });
    }

    private void setScreenHW(Context context) {
        // 只计算一次,优化频繁创建时判断
        if (mScreenHeight < 0) {
            Point point = HoverButtonUtil.getScreenSize(context);
            // 获取屏幕宽高
            mScreenWidth = point.x;
            // 需要减去状态栏的高度
            mScreenHeight = point.y - HoverButtonUtil.getStatusBarHeight(context) - 150;
        }
    }
}
