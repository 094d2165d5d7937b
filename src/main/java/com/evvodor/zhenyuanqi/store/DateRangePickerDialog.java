/*
 * Bottom-sheet picker for a start and end date (yyyy-MM-dd), edited on one shared set of year,
 * month and day wheels and reported to a listener on confirm. show builds the views and defaults
 * the range to the seven days ending today. Tapping the start or end box chooses which date the
 * wheels edit and moves them to it. Each wheel change rebuilds the day list, then
 * updateSelectedDateFromWheel checks the composed date against the other end, today and a
 * three-month span before storing it.
 */
package com.evvodor.zhenyuanqi.store;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.evvodor.zhenyuanqi.R;
import com.rey.material.app.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 时间段选择器弹窗
 */
public class DateRangePickerDialog {

    /**
     * Kept from show for the Toast calls in updateSelectedDateFromWheel.
     */
    private Activity mActivity;
    private BottomSheetDialog bottomSheetDialog;

    private TextView tvStartDate;
    private TextView tvEndDate;
    private TextView tvStartLabel;
    private TextView tvEndLabel;
    private TextView btnConfirm;
    private ImageView ivClose;
    private LinearLayout llStartDate;
    private LinearLayout llEndDate;

    private WheelView wheelViewYear;
    private WheelView wheelViewMonth;
    private WheelView wheelViewDay;

    private String selectedStartDate;
    private String selectedEndDate;
    /**
     * Selects which stored date the wheels edit; the start and end boxes set it and recolor the
     * labels, orange for the active side.
     */
    private boolean isPickingStart = true;

    /**
     * Holds only last year and this year, built in updateWheelData; the year wheel reports indexes
     * into this list.
     */
    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    private List<String> dayList = new ArrayList<>();

    public interface OnDateRangeSelectedListener {
        void onSelected(String startDate, String endDate);
    }

    /**
     * Must run before any other method, since it creates every view; each call builds a fresh
     * dialog and resets the range.
     */
    public void show(Activity activity, final OnDateRangeSelectedListener listener) {
        this.mActivity = activity;
        bottomSheetDialog = new BottomSheetDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_store_date_period, null);

        tvStartDate = view.findViewById(R.id.tv_start_date);
        tvEndDate = view.findViewById(R.id.tv_end_date);
        tvStartLabel = view.findViewById(R.id.tv_start_label);
        tvEndLabel = view.findViewById(R.id.tv_end_label);
        btnConfirm = view.findViewById(R.id.btn_confirm);
        ivClose = view.findViewById(R.id.iv_close);
        llStartDate = view.findViewById(R.id.ll_start_date);
        llEndDate = view.findViewById(R.id.ll_end_date);

        wheelViewYear = view.findViewById(R.id.wheelview_year);
        wheelViewMonth = view.findViewById(R.id.wheelview_month);
        wheelViewDay = view.findViewById(R.id.wheelview_day);

        Calendar today = Calendar.getInstance();
        selectedEndDate = formatDate(today);
        // Minus six days, so the default range covers seven days including today.
        today.add(Calendar.DATE, -6);
        selectedStartDate = formatDate(today);

        updateDateDisplay();
        updateWheelData();

        isPickingStart = true;
        tvStartLabel.setTextColor(Color.parseColor("#FF7800"));
        tvStartDate.setTextColor(Color.parseColor("#FF7800"));
        tvEndLabel.setTextColor(Color.parseColor("#999999"));
        tvEndDate.setTextColor(Color.parseColor("#999999"));

        llStartDate.setOnClickListener(v -> {
            isPickingStart = true;
            tvStartLabel.setTextColor(Color.parseColor("#FF7800"));
            tvStartDate.setTextColor(Color.parseColor("#FF7800"));
            tvEndLabel.setTextColor(Color.parseColor("#999999"));
            tvEndDate.setTextColor(Color.parseColor("#999999"));

            Calendar cal = parseDate(selectedStartDate);
            wheelViewYear.setCurrentItem(getYearIndex(cal.get(Calendar.YEAR)));
            // Calendar months are zero-based, which matches the month wheel index directly; the
            // day wheel index is the day minus one.
            wheelViewMonth.setCurrentItem(cal.get(Calendar.MONTH));
            wheelViewDay.setCurrentItem(cal.get(Calendar.DAY_OF_MONTH) - 1);
            // Rebuilds the day list for the shown month and clamps the day index if it exceeds
            // that month's length.
            updateWheelDays();
        });

        llEndDate.setOnClickListener(v -> {
            isPickingStart = false;
            tvStartLabel.setTextColor(Color.parseColor("#999999"));
            tvStartDate.setTextColor(Color.parseColor("#999999"));
            tvEndLabel.setTextColor(Color.parseColor("#FF7800"));
            tvEndDate.setTextColor(Color.parseColor("#FF7800"));

            Calendar cal = parseDate(selectedEndDate);
            wheelViewYear.setCurrentItem(getYearIndex(cal.get(Calendar.YEAR)));
            wheelViewMonth.setCurrentItem(cal.get(Calendar.MONTH));
            wheelViewDay.setCurrentItem(cal.get(Calendar.DAY_OF_MONTH) - 1);
            updateWheelDays();
        });

        wheelViewYear.setOnItemSelectedListener(index -> {
            updateWheelDays();
            updateSelectedDateFromWheel();
        });

        wheelViewMonth.setOnItemSelectedListener(index -> {
            updateWheelDays();
            updateSelectedDateFromWheel();
        });

        // A day change needs no day-list rebuild, only revalidation.
        wheelViewDay.setOnItemSelectedListener(index -> updateSelectedDateFromWheel());

        ivClose.setOnClickListener(v -> bottomSheetDialog.dismiss());

        btnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelected(selectedStartDate, selectedEndDate);
            }
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.contentView(view)
                .cancelable(true)
                .inDuration(300)
                .outDuration(300)
                .show();
    }

    private String formatDate(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(calendar.getTime());
    }

    private Calendar parseDate(String dateStr) {
        Calendar calendar = Calendar.getInstance();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // If parsing fails, the stack trace is printed and the calendar keeps the current date
            // and time.
            calendar.setTime(sdf.parse(dateStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }

    private void updateDateDisplay() {
        tvStartDate.setText(selectedStartDate);
        tvEndDate.setText(selectedEndDate);
    }

    private void updateWheelData() {
        yearList.clear();
        monthList.clear();
        dayList.clear();

        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        for (int year = currentYear - 1; year <= currentYear; year++) {
            yearList.add(String.valueOf(year));
        }

        for (int month = 1; month <= 12; month++) {
            monthList.add(String.valueOf(month));
        }

        updateWheelDays();

        wheelViewYear.setAdapter(new ArrayWheelAdapter<>(yearList));
        wheelViewMonth.setAdapter(new ArrayWheelAdapter<>(monthList));
        wheelViewDay.setAdapter(new ArrayWheelAdapter<>(dayList));

        // The wheels start on selectedStartDate because show leaves isPickingStart true.
        Calendar cal = parseDate(selectedStartDate);
        wheelViewYear.setCurrentItem(getYearIndex(cal.get(Calendar.YEAR)));
        wheelViewMonth.setCurrentItem(cal.get(Calendar.MONTH));
        wheelViewDay.setCurrentItem(cal.get(Calendar.DAY_OF_MONTH) - 1);
        updateWheelDays();
    }

    /**
     * Falls back to index 0 (last year) when the year is not in the list, for example a stored
     * date two years back.
     */
    private int getYearIndex(int year) {
        for (int i = 0; i < yearList.size(); i++) {
            if (Integer.parseInt(yearList.get(i)) == year) {
                return i;
            }
        }
        return 0;
    }

    private void updateWheelDays() {
        int year = Integer.parseInt(yearList.get(wheelViewYear.getCurrentItem()));
        int month = wheelViewMonth.getCurrentItem() + 1;

        // 下个月 1 号减一天，得到当月天数
        Calendar cal = Calendar.getInstance();
        // The month here is one-based but Calendar months are zero-based, so this sets the first
        // of the following month: month wheel index 1 gives month 2, which Calendar reads as March
        // 1, and stepping back a day yields 28 or 29 for February.
        cal.set(year, month, 1);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        int maxDay = cal.get(Calendar.DAY_OF_MONTH);

        dayList.clear();
        for (int day = 1; day <= maxDay; day++) {
            dayList.add(String.valueOf(day));
        }

        wheelViewDay.setAdapter(new ArrayWheelAdapter<>(dayList));

        int currentDay = wheelViewDay.getCurrentItem();
        // Keeps the day in range when the month gets shorter: index 30 (the 31st) on a 30-day
        // month becomes 29.
        if (currentDay >= dayList.size()) {
            currentDay = dayList.size() - 1;
        }
        wheelViewDay.setCurrentItem(currentDay);
    }

    private void updateSelectedDateFromWheel() {
        int year = Integer.parseInt(yearList.get(wheelViewYear.getCurrentItem()));
        int month = wheelViewMonth.getCurrentItem() + 1;
        int day = wheelViewDay.getCurrentItem() + 1;

        // Zero-padded to match formatDate, so month 3 and day 5 become 03 and 05.
        String newDate = String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month, day);

        // A rejected choice shows a toast and returns early, so the stored dates and their labels
        // stay as they were.
        if (isPickingStart) {
            Calendar newStart = parseDate(newDate);
            Calendar endDate = parseDate(selectedEndDate);
            if (newStart.after(endDate)) {
                Toast.makeText(mActivity, "开始时间不能晚于结束时间", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            Calendar newEnd = parseDate(newDate);
            Calendar today = Calendar.getInstance();
            // Set to 23:59:59 because parsed dates sit at midnight, so today's date passes and
            // only later days are rejected.
            today.set(Calendar.HOUR_OF_DAY, 23);
            today.set(Calendar.MINUTE, 59);
            today.set(Calendar.SECOND, 59);
            if (newEnd.after(today)) {
                Toast.makeText(mActivity, "结束时间不能晚于今天", Toast.LENGTH_SHORT).show();
                return;
            }
            if (newEnd.before(parseDate(selectedStartDate))) {
                Toast.makeText(mActivity, "结束时间不能早于开始时间", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Forms the candidate range by putting the new date in place of the side being edited.
        Calendar startCal = parseDate(isPickingStart ? newDate : selectedStartDate);
        Calendar endCal = parseDate(isPickingStart ? selectedEndDate : newDate);
        Calendar maxSpanStart = Calendar.getInstance();
        maxSpanStart.setTime(endCal.getTime());
        maxSpanStart.add(Calendar.MONTH, -3);

        Calendar maxSpanEnd = Calendar.getInstance();
        maxSpanEnd.setTime(startCal.getTime());
        maxSpanEnd.add(Calendar.MONTH, 3);

        // Each side is checked against a bound taken from the other. When picking the start, a
        // start before end minus three months is rejected, while an end after start plus three
        // months is pulled back to that bound. When picking the end, an end after start plus three
        // months is rejected, while a start before end minus three months is moved up to it.
        if (startCal.before(maxSpanStart)) {
            if (isPickingStart) {
                Toast.makeText(mActivity, "时间跨度不能超过3个月", Toast.LENGTH_SHORT).show();
                return;
            } else {
                selectedStartDate = formatDate(maxSpanStart);
            }
        } else if (endCal.after(maxSpanEnd)) {
            if (!isPickingStart) {
                Toast.makeText(mActivity, "时间跨度不能超过3个月", Toast.LENGTH_SHORT).show();
                return;
            } else {
                selectedEndDate = formatDate(maxSpanEnd);
            }
        }

        // Reached only after every check passes; both text views are then refreshed from the
        // stored values.
        if (isPickingStart) {
            selectedStartDate = newDate;
        } else {
            selectedEndDate = newDate;
        }

        updateDateDisplay();
    }
}
