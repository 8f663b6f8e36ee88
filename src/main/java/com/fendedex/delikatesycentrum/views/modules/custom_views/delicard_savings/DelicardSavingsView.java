/*
 * Shows savings computed from a list of receipts. bindData passes the receipts to a
 * DelicardSavingsData helper, fills the total and the per-period summary rows from it, configures
 * the bar chart and fills a period spinner. Picking a spinner item calls onItemSelected, which
 * asks the helper for that period's chart data and applies it, or switches to the no-savings panel
 * when none comes back. Whether the summary panel, spinner and chart or the no-savings panel is
 * shown depends on the helper reporting a positive savings amount. Two buttons open a promotions
 * product list and the receipt history.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views.delicard_savings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.models.receipts.Receipt;
import com.fendedex.delikatesycentrum.models.constants.SavingsPeriod;
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType;
import com.fendedex.delikatesycentrum.models.shopping.Filtering;
import com.fendedex.delikatesycentrum.navigation.navigator.Navigator;
import com.fendedex.delikatesycentrum.ui.delicard.chart.adapter.SavingsPeriodAdapter;
import com.fendedex.delikatesycentrum.ui.delicard.chart.renderer.CustomBarRenderer;
import com.fendedex.delikatesycentrum.ui.delicard.receipts.ReceiptsHistoryFragment;
import app.prefs.AppUtils;
import com.fendedex.delikatesycentrum.utils.SpannableTextBuilder;
import com.fendedex.delikatesycentrum.views.modules.custom_views.ChartMarkerView;
import com.fendedex.delikatesycentrum.views.pages.product.ProductListFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.inverce.mod.core.IM;
import com.inverce.mod.core.Screen;
import com.inverce.mod.core.Ui;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DelicardSavingsView extends RelativeLayout implements AdapterView.OnItemSelectedListener {

    /**
     * Created once in initLayout and receives receipts through setReceipts. Every summary update
     * and chart getter reads from it, so receipts must be set before any update runs.
     */
    private DelicardSavingsData savingsData;
    private Spinner periodSpinner;
    private BarChart barChart;
    private Button checkPromotionsButton;
    private Button receiptsHistoryButton;
    private TextView savingsValue;
    private TextView lastShoppingValue;
    private TextView lastShoppingLabel;
    private TextView lastWeekValue;
    private TextView lastWeekLabel;
    private TextView lastMonthValue;
    private TextView lastMonthLabel;
    private TextView lastQuarterValue;
    private TextView lastQuarterLabel;
    private RelativeLayout savingsLayout;
    private LinearLayout noSavingsView;


    public DelicardSavingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    /**
     * Gives full as a share of remaining plus full, with at most one decimal. For example,
     * remaining 60 and full 7 give 7 / 67 * 100 = 10.447, shown as "10.4"; remaining 90 and full
     * 10 give exactly 10, shown as "10".
     */
    private String formatPercentage(double remaining, double full) {
        DecimalFormat decimalFormat = new DecimalFormat("0.#");
        return decimalFormat.format(((full)/(remaining + full)) * 100);
    }

    private void clearChart() {
        barChart.setData(null);
    }

    /**
     * Builds a single unlabeled green data set. Values are not drawn above the bars, but the
     * formatter would blank out zero or negative values if drawing were enabled.
     */
    private void setChartData(List<BarEntry> entries) {
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setDrawValues(false);
        dataSet.setValueTextSize(14);
        dataSet.setValueTextColor(ContextCompat.getColor(IM.context(), R.color.baseOrange));
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value > 0 ? String.valueOf(value) : "";
            }
        });
        dataSet.setColor(ContextCompat.getColor(IM.context(), R.color.baseGreen));
        dataSet.setHighlightEnabled(true);
        // Highlighting stays on so taps still select a bar and open the marker. Alpha 0 makes the
        // highlight overlay itself invisible.
        dataSet.setHighLightAlpha(0);
        BarData data = new BarData(dataSet);
        // Bar width is in x-axis units, so each bar fills half the gap between neighbouring
        // integer x positions.
        data.setBarWidth(0.5f);
        barChart.setData(data);
    }


    private void bindViews(View itemView) {
        periodSpinner = itemView.findViewById(R.id.view_delicard_savings_spinner);
        barChart = itemView.findViewById(R.id.view_delicard_savings_bar_chart);
        checkPromotionsButton = itemView.findViewById(R.id.view_delicard_check_promotions_button);
        receiptsHistoryButton = itemView.findViewById(R.id.view_delicard_receipts_history_button);
        savingsValue = itemView.findViewById(R.id.view_delicard_savings_value);
        lastShoppingValue = itemView.findViewById(R.id.view_delicard_savings_last_shopping_value);
        lastWeekValue = itemView.findViewById(R.id.view_delicard_savings_last_week_value);
        lastMonthValue = itemView.findViewById(R.id.view_delicard_savings_last_month_value);
        lastQuarterValue = itemView.findViewById(R.id.view_delicard_savings_last_quarter_value);
        lastShoppingLabel = itemView.findViewById(R.id.view_delicard_savings_last_shopping_label);
        lastWeekLabel = itemView.findViewById(R.id.view_delicard_savings_last_week_label);
        lastMonthLabel = itemView.findViewById(R.id.view_delicard_savings_last_month_label);
        lastQuarterLabel = itemView.findViewById(R.id.view_delicard_savings_last_quarter_label);
        savingsLayout = itemView.findViewById(R.id.view_delicard_savings_savings_view);
        noSavingsView = itemView.findViewById(R.id.view_delicard_savings_no_savings_view);
    }

    private void initLayout(Context context) {
        // inflate attaches the layout to this view and returns this view, so itemView and this are
        // the same object when views are looked up.
        View itemView = inflate(context, R.layout.view_delicard_savings, this);
        savingsData = new DelicardSavingsData();

        bindViews(itemView);
        setListeners();
    }

    private void invalidateChart() {
        barChart.invalidate();
    }

    /**
     * A null result hides the chart area behind the no-savings panel. Otherwise the old data is
     * always cleared first, so a period without data leaves an empty chart rather than the
     * previous period's bars.
     */
    private void applyChartData(SavingsChartData data) {
        if (data == null) {
            showNoSavings(true);
        }
        else {
            clearChart();
            // Formatters and axis range are applied only with data present. An empty chart keeps
            // the previous axis settings and shows the no-data text set in configureChart.
            if(data.hasData()) {
                setChartData(data.getEntries());
                // The count of 10 is not forced, so the chart may place fewer labels.
                setChartXAxisLabelCount(10);
                setAxisFormatters(data.getLeftAxisFormatter(), data.getXAxisFormatter());
                setChartYAxisValues(data.getYAxisRange());
            }
            invalidateChart();
        }
    }


    private void configureChart() {
        // Adds 7 dp on the left and right of the plot, with none on the top or bottom.
        barChart.setExtraOffsets(
                Screen.dpToPx(7),
                Screen.dpToPx(0),
                Screen.dpToPx(7),
                Screen.dpToPx(0));

        // bindData calls this method on every bind, so a new renderer and a new marker view
        // replace the previous ones each time.
        CustomBarRenderer renderer = new CustomBarRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
        barChart.setRenderer(renderer);

        barChart.setFitBars(true);
        barChart.setScaleEnabled(false);
        // Draws the bar shadow behind each bar across the full height.
        barChart.setDrawBarShadow(true);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setDragEnabled(false);
        // A tap highlights the whole bar and shows ChartMarkerView for it.
        barChart.setHighlightFullBarEnabled(true);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setMarker(new ChartMarkerView(IM.context(), R.layout.marker_layout));


        //general
        barChart.getLegend().setEnabled(false);
        barChart.getDescription().setEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);

        //x-axis
        barChart.getXAxis().setTextColor(ContextCompat.getColor(IM.context(), R.color.baseGreyDark));
        barChart.getXAxis().setDrawGridLines(false);
        // A small margin at both ends keeps the outer bars from touching the chart edges.
        // Granularity 1 keeps x labels on whole-number positions only.
        barChart.getXAxis().setSpaceMin(0.1f);
        barChart.getXAxis().setSpaceMax(0.1f);
        barChart.getXAxis().setGranularity(1f);
        barChart.getXAxis().setGranularityEnabled(true);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels are tilted 45 degrees upward to the right so long period names fit under narrow
        // bars.
        barChart.getXAxis().setLabelRotationAngle(-45f);
        barChart.getXAxis().setTypeface(ResourcesCompat.getFont(IM.context(), R.font.dosis_regular));

        //y-axis
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getAxisLeft().setDrawAxisLine(false);
        // Asks for about four left-axis labels without forcing that exact count.
        barChart.getAxisLeft().setLabelCount(4, false);
        barChart.getAxisLeft().setTextColor(ContextCompat.getColor(IM.context(), R.color.baseGreyDark));
        barChart.getAxisLeft().setTypeface(ResourcesCompat.getFont(IM.context(), R.font.dosis_medium));
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisRight().setDrawAxisLine(false);

        //no data display
        barChart.setNoDataText(IM.context().getString(R.string.no_data_bar_chart_text));
        barChart.setNoDataTextTypeface(ResourcesCompat.getFont(IM.context(), R.font.roboto_regular));
        barChart.setNoDataTextColor(ContextCompat.getColor(IM.context(), R.color.colorPrimary));
    }


    private void updateLastMonth() {
        // The label and value are hidden together when savings are not positive, but the text is
        // still built into the hidden value view.
        Ui.visible(lastMonthLabel, savingsData.getLastMonthSavings() > 0);
        Ui.visible(lastMonthValue, savingsData.getLastMonthSavings() > 0);
        SpannableTextBuilder lastMonthBuilder = SpannableTextBuilder.forTextView(lastMonthValue);
        lastMonthBuilder.appendPrimary(AppUtils.formatPriceDouble(savingsData.getLastMonthSavings()), 16);
        lastMonthBuilder.appendSeparator();
        // Passing paid as remaining and savings as full gives the savings share of paid plus
        // savings, e.g. paid 45 and saved 5 give "10".
        lastMonthBuilder.appendSecondary(IM.context().getString(R.string.percentage, formatPercentage(savingsData.getLastMonthPaid(), savingsData.getLastMonthSavings())), 16);
        lastMonthBuilder.apply();
    }


    private void updateLastQuarter() {
        Ui.visible(lastQuarterLabel, savingsData.getLastQuarterSavings() > 0);
        Ui.visible(lastQuarterValue, savingsData.getLastQuarterSavings() > 0);
        SpannableTextBuilder lastQuarterBuilder = SpannableTextBuilder.forTextView(lastQuarterValue);
        lastQuarterBuilder.appendPrimary(AppUtils.formatPriceDouble(savingsData.getLastQuarterSavings()), 16);
        lastQuarterBuilder.appendSeparator();
        lastQuarterBuilder.appendSecondary(IM.context().getString(R.string.percentage, formatPercentage(savingsData.getLastQuarterPaid(), savingsData.getLastQuarterSavings())), 16);
        lastQuarterBuilder.apply();
    }


    private void updateLastShopping() {
        Ui.visible(lastShoppingLabel, savingsData.getLastShoppingSavings() > 0);
        Ui.visible(lastShoppingValue, savingsData.getLastShoppingSavings() > 0);
        SpannableTextBuilder lastShoppingBuilder = SpannableTextBuilder.forTextView(lastShoppingValue);
        lastShoppingBuilder.appendPrimary(AppUtils.formatPriceDouble(savingsData.getLastShoppingSavings()), 16);
        lastShoppingBuilder.appendSeparator();
        lastShoppingBuilder.appendSecondary(IM.context().getString(R.string.percentage, formatPercentage(savingsData.getLastShoppingPaid(), savingsData.getLastShoppingSavings())), 16);
        lastShoppingBuilder.apply();
    }


    private void updateLastWeek() {
        Ui.visible(lastWeekLabel, savingsData.getLastWeekSavings() > 0);
        Ui.visible(lastWeekValue, savingsData.getLastWeekSavings() > 0);
        SpannableTextBuilder lastWeekBuilder = SpannableTextBuilder.forTextView(lastWeekValue);
        lastWeekBuilder.appendPrimary(AppUtils.formatPriceDouble(savingsData.getLastWeekSavings()), 16);
        lastWeekBuilder.appendSeparator();
        lastWeekBuilder.appendSecondary(IM.context().getString(R.string.percentage, formatPercentage(savingsData.getLastWeekPaid(), savingsData.getLastWeekSavings())), 16);
        lastWeekBuilder.apply();
    }


    private void setListeners() {
        periodSpinner.setOnItemSelectedListener(this);
        // Opens the product list filtered by the DELICARD promotion tag.
        checkPromotionsButton.setOnClickListener(view -> Navigator.getInstance()
                .navigateTo(ProductListFragment.newInstance(new Filtering()
                        .addTag(PromotionType.DELICARD)), true));

        receiptsHistoryButton.setOnClickListener(view -> Navigator.getInstance().navigateTo(ReceiptsHistoryFragment.newInstance(), true));
    }


    private void updateSavingsTotal() {
        // A savings amount of zero or below shows only the no-savings panel. Any positive amount
        // shows the summary panel, spinner and chart instead.
        noSavingsView.setVisibility(savingsData.getSavingsAmount() <= 0 ? View.VISIBLE : View.GONE);
        savingsLayout.setVisibility(savingsData.getSavingsAmount() > 0 ? View.VISIBLE : View.GONE);
        periodSpinner.setVisibility(savingsData.getSavingsAmount() > 0 ? View.VISIBLE : View.GONE);
        barChart.setVisibility(savingsData.getSavingsAmount() > 0 ? View.VISIBLE : View.GONE);
        SpannableTextBuilder totalSavingsBuilder = SpannableTextBuilder.forTextView(savingsValue);
        // Visibility above is decided by getSavingsAmount, while the displayed figure comes from
        // getTotalSavings.
        totalSavingsBuilder.appendColored(AppUtils.formatPriceDouble(savingsData.getTotalSavings()), 16, R.color.baseOrange);
        totalSavingsBuilder.apply();
    }


    private void setAxisFormatters(ValueFormatter leftAxisFormatter, ValueFormatter bottomAxisFormater) {
        barChart.getAxisLeft().setValueFormatter(leftAxisFormatter);
        // Writes the library's rotated-label height field directly as 40 dp, setting the space
        // reserved for the tilted x labels.
        barChart.getXAxis().mLabelRotatedHeight = Screen.dpToPx(40);
        barChart.getXAxis().setValueFormatter(bottomAxisFormater);
    }


    /**
     * Acts only when visible is true. A false argument leaves whatever visibility
     * updateSavingsTotal already set.
     */
    private void showNoSavings(boolean visible) {
        if (visible) {
            noSavingsView.setVisibility(View.VISIBLE);
            savingsLayout.setVisibility(View.GONE);
            periodSpinner.setVisibility(View.GONE);
            barChart.setVisibility(View.GONE);
        }
    }


    private void setChartXAxisLabelCount(int count) {
        barChart.getXAxis().setLabelCount(count, false);
    }

    private void setChartYAxisValues(Pair<Float, Float> values) {
        // Missing bounds fall back to a 0 to 10 range.
        barChart.getAxisLeft().setAxisMinimum(values.first != null ? values.first : 0);
        barChart.getAxisLeft().setAxisMaximum(values.second != null ? values.second : 10);
    }


    private void setReceipts(List<Receipt> receipts) {
        savingsData.setReceipts(receipts);
    }


    private void updateAll() {
        updateSavingsTotal();
        updateLastShopping();
        updateLastWeek();
        updateLastMonth();
        updateLastQuarter();
        // Has no effect, since showNoSavings changes nothing when given false.
        showNoSavings(false);
    }

    public void bindData(List<Receipt> receipts, SavingsPeriod selectedPeriod){
        // Receipts must reach savingsData before updateAll and before any chart data is requested
        // by the spinner.
        setReceipts(receipts);
        updateAll();
        configureChart();
        barChart.postInvalidate();

        List<SavingsPeriod> periods = SavingsPeriod.asList();
        SavingsPeriodAdapter periodAdapter = new SavingsPeriodAdapter(new ArrayList<>(periods));
        periodSpinner.setAdapter(periodAdapter);
        // Index 1 is the default period when no selectedPeriod is given or it is not in the list.
        periodSpinner.setSelection(1);

        if (selectedPeriod != null) {
            // An unknown period gives -1 and is ignored, so the default selection remains.
            final int index = periods.indexOf(selectedPeriod);
            if (index >= 0)
                periodSpinner.setSelection(index);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Uses the spinner's current item rather than the position argument. A period value with
        // no case here leaves the chart unchanged.
        switch ((SavingsPeriod) periodSpinner.getSelectedItem()) {
            case DAILY:
                applyChartData(savingsData.getDailyChartData());
                break;
            case WEEKLY:
                applyChartData(savingsData.getWeeklyChartData());
                break;
            case MONTHLY:
                applyChartData(savingsData.getMonthlyChartData());
                break;
            case YEARLY:
                applyChartData(savingsData.getYearlyChartData());
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
