// Stands in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView, not served on Maven Central):
// months from setup's start to end, one page each, scrolled sideways; each day cell is inflated
// from the layout's cv_dayViewResource and filled by the dayBinder, which also decides what a tap on
// a day selects. The monthScrollListener hears the month that scrolling settles on.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CalendarView extends RecyclerView {
    private DayBinder<?> dayBinder;
    private Function1<CalendarMonth, Unit> monthScrollListener;
    private int dayViewResource;
    private final List<CalendarMonth> months = new ArrayList<>();
    private CalendarMonth visibleMonth;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only cv_dayViewResource is read, matched by attribute name alone; the library also reads its
     * other cv_ attributes, such as cv_orientation, cv_scrollMode and cv_monthHeaderResource.
     */
    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("cv_dayViewResource".equals(attrs.getAttributeName(i))) {
                    dayViewResource = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The snap helper makes every scroll move one whole month at a time. The library scrolls
        // continuously unless cv_scrollMode asks for paging.
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    notifyMonthScrolled();
                }
            }
        });
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        if (getAdapter() != null) {
            // The day containers come from the binder, so the month views are made anew.
            setAdapter(new MonthAdapter());
        }
    }

    public Function1<CalendarMonth, Unit> getMonthScrollListener() {
        return monthScrollListener;
    }

    public void setMonthScrollListener(Function1<CalendarMonth, Unit> monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
    }

    /** Shows the months from startMonth to endMonth, weeks starting on firstDayOfWeek. */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        months.clear();
        for (YearMonth month = startMonth; !month.isAfter(endMonth); month = month.plusMonths(1)) {
            months.add(new CalendarMonth(month, firstDayOfWeek));
        }
        visibleMonth = null;
        setAdapter(new MonthAdapter());
        post(this::notifyMonthScrolled);
    }

    public void scrollToMonth(YearMonth month) {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).yearMonth.equals(month)) {
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(i, 0);
                post(this::notifyMonthScrolled);
                return;
            }
        }
    }

    /** Binds every shown day again, for example after the binder's data changed. */
    public void notifyCalendarChanged() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    private CalendarMonth findFirstVisibleMonth() {
        int position = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        return position >= 0 && position < months.size() ? months.get(position) : null;
    }

    private void notifyMonthScrolled() {
        CalendarMonth month = findFirstVisibleMonth();
        if (month != null && month != visibleMonth) {
            visibleMonth = month;
            if (monthScrollListener != null) {
                monthScrollListener.invoke(month);
            }
        }
    }

    private final class MonthAdapter extends Adapter<MonthHolder> {
        @Override
        public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout monthView = new LinearLayout(parent.getContext());
            monthView.setOrientation(LinearLayout.VERTICAL);
            monthView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MonthHolder(monthView);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(MonthHolder holder, int position) {
            CalendarMonth month = months.get(position);
            LinearLayout monthView = (LinearLayout) holder.itemView;
            LayoutInflater inflater = LayoutInflater.from(monthView.getContext());
            while (holder.weeks.size() < month.weekDays.size()) {
                LinearLayout row = new LinearLayout(monthView.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                List<ViewContainer> cells = new ArrayList<>(7);
                for (int i = 0; i < 7; i++) {
                    View dayView = inflater.inflate(dayViewResource, row, false);
                    // Each cell takes a seventh of the row's width and wraps its height. By
                    // default the library makes each cell a square, a seventh of the calendar's
                    // width.
                    dayView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                    row.addView(dayView);
                    cells.add(dayBinder != null ? dayBinder.create(dayView) : new ViewContainer(dayView));
                }
                monthView.addView(row);
                holder.weeks.add(cells);
            }
            for (int w = 0; w < holder.weeks.size(); w++) {
                View row = monthView.getChildAt(w);
                row.setVisibility(w < month.weekDays.size() ? View.VISIBLE : View.GONE);
                if (w >= month.weekDays.size() || dayBinder == null) {
                    continue;
                }
                for (int d = 0; d < 7; d++) {
                    ((DayBinder) dayBinder).bind(holder.weeks.get(w).get(d), month.weekDays.get(w).get(d));
                }
            }
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }

    private static final class MonthHolder extends ViewHolder {
        final List<List<ViewContainer>> weeks = new ArrayList<>();

        MonthHolder(View itemView) {
            super(itemView);
        }
    }
}
