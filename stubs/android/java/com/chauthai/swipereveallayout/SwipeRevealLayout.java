// Stands in for SwipeRevealLayout (com.chauthai.swipereveallayout:swipe-reveal-layout, not served on
// Maven Central): a row whose main view (the second child) slides aside to reveal the view behind
// it (the first child), by drag or by open()/close(). Layouts may set dragEdge (left/right) and
// mode (normal/same_level).
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeRevealLayout extends ViewGroup {
    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;
    public static final int DRAG_EDGE_LEFT = 0x1;
    public static final int DRAG_EDGE_RIGHT = 0x1 << 1;
    public static final int MODE_NORMAL = 0;
    public static final int MODE_SAME_LEVEL = 1;

    interface DragStateChangeListener {
        void onDragStateChanged(int state);
    }

    private View mMainView;
    private View mSecondaryView;
    private final Rect mRectMainClose = new Rect();
    private final Rect mRectMainOpen = new Rect();
    private final Rect mRectSecClose = new Rect();
    private final Rect mRectSecOpen = new Rect();
    private boolean mIsOpenBeforeInit = false;
    private volatile boolean mAborted = false;
    private volatile boolean mLockDrag = false;
    private int mState = STATE_CLOSE;
    private int mMode = MODE_NORMAL;
    private int mDragEdge = DRAG_EDGE_LEFT;
    private final ViewDragHelper mDragHelper;
    private DragStateChangeListener mDragStateChangeListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("dragEdge".equals(name)) {
                    String v = attrs.getAttributeValue(i);
                    mDragEdge = "right".equals(v) ? DRAG_EDGE_RIGHT : "left".equals(v) ? DRAG_EDGE_LEFT : attrs.getAttributeIntValue(i, DRAG_EDGE_LEFT);
                } else if ("mode".equals(name)) {
                    String v = attrs.getAttributeValue(i);
                    mMode = "same_level".equals(v) ? MODE_SAME_LEVEL : "normal".equals(v) ? MODE_NORMAL : attrs.getAttributeIntValue(i, MODE_NORMAL);
                }
            }
        }
        mDragHelper = ViewDragHelper.create(this, 1.0f, mDragHelperCallback);
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_ALL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() >= 2) {
            mSecondaryView = getChildAt(0);
            mMainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mMainView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(child.getMeasuredWidth(), width);
            height = Math.max(child.getMeasuredHeight(), height);
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mAborted = false;
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft();
            int top = getPaddingTop();
            if (child == mSecondaryView && mDragEdge == DRAG_EDGE_RIGHT) {
                left = width - getPaddingRight() - child.getMeasuredWidth();
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        if (mMode == MODE_SAME_LEVEL && mSecondaryView != null) {
            mSecondaryView.offsetLeftAndRight(mDragEdge == DRAG_EDGE_LEFT ? -secondaryWidth() : secondaryWidth());
        }
        initRects();
        if (mIsOpenBeforeInit) {
            open(false);
        } else {
            close(false);
        }
    }

    private int secondaryWidth() {
        return mSecondaryView == null ? 0 : mSecondaryView.getWidth();
    }

    private void initRects() {
        if (mMainView == null) {
            return;
        }
        mRectMainClose.set(mMainView.getLeft(), mMainView.getTop(), mMainView.getRight(), mMainView.getBottom());
        int shift = mDragEdge == DRAG_EDGE_LEFT ? secondaryWidth() : -secondaryWidth();
        mRectMainOpen.set(mRectMainClose);
        mRectMainOpen.offset(shift, 0);
        if (mSecondaryView != null) {
            mRectSecClose.set(mSecondaryView.getLeft(), mSecondaryView.getTop(), mSecondaryView.getRight(), mSecondaryView.getBottom());
            mRectSecOpen.set(mRectSecClose);
            if (mMode == MODE_SAME_LEVEL) {
                mRectSecOpen.offset(shift, 0);
            }
        }
    }

    /** Slides the main view aside, animated or at once. */
    public void open(boolean animation) {
        mIsOpenBeforeInit = true;
        mAborted = false;
        if (mMainView == null) {
            return;
        }
        if (animation) {
            mState = STATE_OPENING;
            mDragHelper.smoothSlideViewTo(mMainView, mRectMainOpen.left, mRectMainOpen.top);
            notifyState(mState);
        } else {
            mDragHelper.abort();
            mMainView.layout(mRectMainOpen.left, mRectMainOpen.top, mRectMainOpen.right, mRectMainOpen.bottom);
            if (mSecondaryView != null) {
                mSecondaryView.layout(mRectSecOpen.left, mRectSecOpen.top, mRectSecOpen.right, mRectSecOpen.bottom);
            }
            mState = STATE_OPEN;
            notifyState(mState);
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /** Slides the main view back over the view behind it, animated or at once. */
    public void close(boolean animation) {
        mIsOpenBeforeInit = false;
        mAborted = false;
        if (mMainView == null) {
            return;
        }
        if (animation) {
            mState = STATE_CLOSING;
            mDragHelper.smoothSlideViewTo(mMainView, mRectMainClose.left, mRectMainClose.top);
            notifyState(mState);
        } else {
            mDragHelper.abort();
            mMainView.layout(mRectMainClose.left, mRectMainClose.top, mRectMainClose.right, mRectMainClose.bottom);
            if (mSecondaryView != null) {
                mSecondaryView.layout(mRectSecClose.left, mRectSecClose.top, mRectSecClose.right, mRectSecClose.bottom);
            }
            mState = STATE_CLOSE;
            notifyState(mState);
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private void notifyState(int state) {
        if (mDragStateChangeListener != null) {
            mDragStateChangeListener.onDragStateChanged(state);
        }
    }

    public boolean isOpened() {
        return mState == STATE_OPEN;
    }

    public boolean isClosed() {
        return mState == STATE_CLOSE;
    }

    public void setLockDrag(boolean lock) {
        mLockDrag = lock;
    }

    void setDragStateChangeListener(DragStateChangeListener listener) {
        mDragStateChangeListener = listener;
    }

    boolean shouldRequestLayout() {
        return mAborted;
    }

    void abort() {
        mAborted = true;
        mDragHelper.abort();
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mLockDrag) {
            // Interception goes wholly to ViewDragHelper in this stub, unlike the library, which
            // also runs a gesture detector that asks the parent not to intercept once the drag
            // passes minDistRequestDisallowParent.
            return super.onInterceptTouchEvent(ev);
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLockDrag) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        return true;
    }

    private final ViewDragHelper.Callback mDragHelperCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            mAborted = false;
            if (mLockDrag || mMainView == null) {
                return false;
            }
            mDragHelper.captureChildView(mMainView, pointerId);
            return false;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (mDragEdge == DRAG_EDGE_RIGHT) {
                return Math.max(Math.min(left, mRectMainClose.left), mRectMainClose.left - secondaryWidth());
            }
            return Math.max(Math.min(left, mRectMainClose.left + secondaryWidth()), mRectMainClose.left);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Always keeps the current top here, unlike the library, whose top and bottom drag
            // edges slide the main view vertically.
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return secondaryWidth();
        }

        /** Released past half the revealed width, or flung that way, it opens; else it closes. */
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int halfPoint = (mRectMainClose.left + mRectMainOpen.left) / 2;
            // Any nonzero velocity counts as a fling here, unlike the library, which needs the
            // velocity to pass a minimum fling velocity.
            boolean towardsOpen = mDragEdge == DRAG_EDGE_RIGHT ? xvel < 0 : xvel > 0;
            boolean towardsClose = mDragEdge == DRAG_EDGE_RIGHT ? xvel > 0 : xvel < 0;
            boolean pastHalf = mDragEdge == DRAG_EDGE_RIGHT ? mMainView.getLeft() < halfPoint : mMainView.getLeft() > halfPoint;
            if (towardsOpen || (!towardsClose && pastHalf)) {
                open(true);
            } else {
                close(true);
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (mMode == MODE_SAME_LEVEL && mSecondaryView != null) {
                mSecondaryView.offsetLeftAndRight(dx);
            }
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
            if (state == ViewDragHelper.STATE_DRAGGING) {
                mState = STATE_DRAGGING;
            } else if (state == ViewDragHelper.STATE_IDLE && mMainView != null) {
                boolean closed = mMainView.getLeft() == mRectMainClose.left;
                mState = closed ? STATE_CLOSE : STATE_OPEN;
            }
            notifyState(mState);
        }
    };
}
