/*
 * Shows a customer's card savings worked out from a list of receipts: a total, four period
 * summaries (last shopping, week, month, quarter) each with a percentage, and a bar chart whose
 * period is picked from a spinner. The constructor inflates the layout, creates the
 * DelicardSavingsData holder and binds views and listeners. showData loads receipts into the
 * holder, redraws the text summaries, configures the chart and fills the spinner. A spinner
 * selection then reaches onItemSelected, which asks the holder for that period's chart data and
 * draws it through showSavings. The holder is the only state the methods share, so it must be
 * filled before refreshAll reads it.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.profile.charts;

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
import com.fendedex.delikatesycentrum.models.constants.ChartPeriod;
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType;
import com.fendedex.delikatesycentrum.models.shopping.Filtering;
import com.fendedex.delikatesycentrum.presentation.navigation.Navigator;
import com.fendedex.delikatesycentrum.ui.pages.receipts.ReceiptsHistoryFragment;
import app.prefs.AppUtils;
import com.fendedex.delikatesycentrum.utils.SpanTextBuilder;
import com.fendedex.delikatesycentrum.views.modules.custom_views.ChartMarkerView;
import com.fendedex.delikatesycentrum.views.pages.product.ProductsFragment;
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

/**
 * Acts as the item-selected listener of its own period spinner, so choosing a period redraws the
 * chart.
 */
public class DelicardSavingsView extends RelativeLayout implements AdapterView.OnItemSelectedListener {


    private TextView savingsValue;

    private Spinner periodSpinner;
    private BarChart barChart;

    private Button checkPromotionsButton;
    private Button receiptsHistoryButton;

    private TextView lastShoppingValue;
    private TextView lastShoppingLabel;

    private TextView lastWeekValue;
    private TextView lastWeekLabel;

    private TextView lastMonthValue;
    private TextView lastMonthLabel;

    private TextView lastQuarterValue;
    private TextView lastQuarterLabel;

    private RelativeLayout savingsView;
    private LinearLayout noSavingsView;

    /**
     * Created once in init and refilled by setReceipts; every summary and chart getter below reads
     * from this single holder.
     */
    private DelicardSavingsData savingsData;

    /**
     * Two-argument constructor used when the view is declared in an XML layout.
     */
    public DelicardSavingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    // Share of the second value in the sum of both, as a percentage
    private String percentage(double partialValue, double totalValue) {

        // The call sites pass spending first and savings second, so the result is savings /
        // (spending + savings); e.g. spending 90 and savings 10 give 10 / 100 * 100 = "10", and
        // savings 2.5 of 30 total gives "8.3" with the "0.#" pattern.
        return new DecimalFormat("0.#").format((totalValue / (partialValue + totalValue)) * 100);
    }

    private void clearChart() {
        barChart.setData(null);
    }

    /**
     * Builds one green data set from the entries; the formatter blanks non-positive values, and a
     * highlight alpha of 0 lets a tapped bar show the marker without tinting the bar.
     */
    private void setChartData(List<BarEntry> entries) {
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setDrawValues(false);
        dataSet.setValueTextSize(14f);
        dataSet.setValueTextColor(ContextCompat.getColor(IM.context(), R.color.baseOrange));
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value > 0) {
                    return String.valueOf(value);
                }
                return "";
            }
        });
        dataSet.setColor(ContextCompat.getColor(IM.context(), R.color.baseGreen));
        dataSet.setHighlightEnabled(true);
        dataSet.setHighLightAlpha(0);

        BarData data = new BarData(dataSet);
        // Bar width is measured in x units; with x granularity 1 each bar fills half of its slot.
        data.setBarWidth(0.5f);
        barChart.setData(data);
    }

    private void bindViews(View view) {

        periodSpinner = view.findViewById(R.id.view_delicard_savings_spinner);
        barChart = view.findViewById(R.id.view_delicard_savings_bar_chart);

        checkPromotionsButton = view.findViewById(R.id.view_delicard_check_promotions_button);
        receiptsHistoryButton = view.findViewById(R.id.view_delicard_receipts_history_button);

        savingsValue = view.findViewById(R.id.view_delicard_savings_value);
        lastShoppingValue = view.findViewById(R.id.view_delicard_savings_last_shopping_value);
        lastWeekValue = view.findViewById(R.id.view_delicard_savings_last_week_value);
        lastMonthValue = view.findViewById(R.id.view_delicard_savings_last_month_value);
        lastQuarterValue = view.findViewById(R.id.view_delicard_savings_last_quarter_value);

        lastShoppingLabel = view.findViewById(R.id.view_delicard_savings_last_shopping_label);
        lastWeekLabel = view.findViewById(R.id.view_delicard_savings_last_week_label);
        lastMonthLabel = view.findViewById(R.id.view_delicard_savings_last_month_label);
        lastQuarterLabel = view.findViewById(R.id.view_delicard_savings_last_quarter_label);

        savingsView = view.findViewById(R.id.view_delicard_savings_savings_view);
        noSavingsView = view.findViewById(R.id.view_delicard_savings_no_savings_view);
    }

    private void init(Context context) {

        // Passing this as the root attaches the inflated layout to this view, and it must run
        // before bindViews because the lookups search this tree.
        View view = inflate(context, R.layout.view_delicard_savings, this);
        savingsData = new DelicardSavingsData();
        bindViews(view);
        bindListeners();
    }

    private void refreshChart() {
        barChart.invalidate();
    }

    /**
     * A null result switches to the empty panel; otherwise old data is always cleared first, so a
     * period with no entries leaves the chart without data and it shows its no-data text after
     * invalidate.
     */
    private void showSavings(SavingsChartData savingsChartData) {
        if (savingsChartData == null) {
            setEmptyState(true);
        } else {
            clearChart();

            if (savingsChartData.hasEntries()) {
                setChartData(savingsChartData.getEntries());
                // Up to ten x labels, not forced, so the chart may draw fewer when entries are
                // sparse.
                setChartXAxisLabelCount(10);
                setAxisFormatters(savingsChartData.getYAxisFormatter(), savingsChartData.getXAxisFormatter());
                setChartYAxisValues(savingsChartData.getYAxisRange());
            }

            refreshChart();
        }
    }

    /**
     * Runs on every showData call and resets all chart options, including a fresh renderer and
     * marker; zoom, scaling and drag are off, while taps still highlight bars to show the marker.
     */
    private void configureChart() {
        barChart.setExtraOffsets(Screen.dpToPx(7), Screen.dpToPx(0), Screen.dpToPx(7), Screen.dpToPx(0));

        // The custom renderer is built from the chart's own animator and viewport handler so it
        // draws in the same coordinate space as the default one it replaces.
        barChart.setRenderer(new SavingsBarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler()));

        barChart.setFitBars(true);
        barChart.setScaleEnabled(false);
        barChart.setDrawBarShadow(true);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);

        barChart.setDragEnabled(false);

        // Highlights the whole bar rather than a single stack segment when it is tapped.
        barChart.setHighlightFullBarEnabled(true);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setMarker(new ChartMarkerView(IM.context(), R.layout.marker_layout));

        barChart.getLegend().setEnabled(false);
        barChart.getDescription().setEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setPinchZoom(false);

        barChart.setDoubleTapToZoomEnabled(false);
        barChart.getXAxis().setTextColor(ContextCompat.getColor(IM.context(), R.color.baseGreyDark));

        barChart.getXAxis().setDrawGridLines(false);
        // Padding of 0.1 x units at both ends keeps the first and last bars off the chart edges.
        barChart.getXAxis().setSpaceMin(0.1f);
        barChart.getXAxis().setSpaceMax(0.1f);

        barChart.getXAxis().setGranularity(1f);
        barChart.getXAxis().setGranularityEnabled(true);

        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels are slanted at -45 degrees; setAxisFormatters reserves 40dp for their rotated
        // height.
        barChart.getXAxis().setLabelRotationAngle(-45);

        barChart.getXAxis().setTypeface(ResourcesCompat.getFont(IM.context(), R.font.dosis_regular));

        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getAxisLeft().setDrawAxisLine(false);
        // Asks for about four y labels without forcing exact positions.
        barChart.getAxisLeft().setLabelCount(4, false);
        barChart.getAxisLeft().setTextColor(ContextCompat.getColor(IM.context(), R.color.baseGreyDark));
        barChart.getAxisLeft().setTypeface(ResourcesCompat.getFont(IM.context(), R.font.dosis_medium));

        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisRight().setDrawAxisLine(false);

        barChart.setNoDataText(IM.context().getString(R.string.no_data_bar_chart_text));
        barChart.setNoDataTextTypeface(ResourcesCompat.getFont(IM.context(), R.font.roboto_regular));
        barChart.setNoDataTextColor(ContextCompat.getColor(IM.context(), R.color.colorPrimary));
    }

    /**
     * Label and value are shown only when the month's savings are above zero; the text is still
     * built either way, so a hidden value keeps stale-free content for the next refresh.
     */
    private void updateMonthSavings() {
        Ui.visible(lastMonthLabel, savingsData.getLastMonthSavings() > 0f);
        Ui.visible(lastMonthValue, savingsData.getLastMonthSavings() > 0f);

        SpanTextBuilder builder = SpanTextBuilder.with(lastMonthValue);
        builder.appendPrimary(AppUtils.formatPriceDouble(savingsData.getLastMonthSavings()), 16);
        builder.newLine();
        // Spending goes first and savings second, so the line reads as the savings share of
        // spending plus savings.
        builder.appendSecondary(IM.context().getString(R.string.percentage, percentage(savingsData.getLastMonthSpending(), savingsData.getLastMonthSavings())), 16);
        builder.apply();
    }

    private void updateQuarterSavings() {
        Ui.visible(lastQuarterLabel, savingsData.getLastQuarterSavings() > 0f);
        Ui.visible(lastQuarterValue, savingsData.getLastQuarterSavings() > 0f);

        SpanTextBuilder builder = SpanTextBuilder.with(lastQuarterValue);
        builder.appendPrimary(AppUtils.formatPriceDouble(savingsData.getLastQuarterSavings()), 16);
        builder.newLine();
        builder.appendSecondary(IM.context().getString(R.string.percentage, percentage(savingsData.getLastQuarterSpending(), savingsData.getLastQuarterSavings())), 16);
        builder.apply();
    }

    private void updateLastShoppingSavings() {
        Ui.visible(lastShoppingLabel, savingsData.getLastShoppingSavings() > 0f);
        Ui.visible(lastShoppingValue, savingsData.getLastShoppingSavings() > 0f);

        SpanTextBuilder builder = SpanTextBuilder.with(lastShoppingValue);
        builder.appendPrimary(AppUtils.formatPriceDouble(savingsData.getLastShoppingSavings()), 16);
        builder.newLine();
        builder.appendSecondary(IM.context().getString(R.string.percentage, percentage(savingsData.getLastShoppingSpending(), savingsData.getLastShoppingSavings())), 16);
        builder.apply();
    }

    private void updateLastWeekSavings() {
        Ui.visible(lastWeekLabel, savingsData.getLastWeekSavings() > 0f);
        Ui.visible(lastWeekValue, savingsData.getLastWeekSavings() > 0f);

        SpanTextBuilder builder = SpanTextBuilder.with(lastWeekValue);
        builder.appendPrimary(AppUtils.formatPriceDouble(savingsData.getLastWeekSavings()), 16);
        builder.newLine();
        builder.appendSecondary(IM.context().getString(R.string.percentage, percentage(savingsData.getLastWeekSpending(), savingsData.getLastWeekSavings())), 16);
        builder.apply();
    }

    /**
     * The promotions button opens the products page filtered by the DELICARD tag; the history
     * button opens the receipts history page.
     */
    private void bindListeners() {

        periodSpinner.setOnItemSelectedListener(this);

        checkPromotionsButton.setOnClickListener(v -> Navigator.getInstance()
                .openPage(ProductsFragment.newInstance(new Filtering()
                        .addTag(PromotionType.DELICARD)), true));

        receiptsHistoryButton.setOnClickListener(v -> Navigator.getInstance()
                .openPage(ReceiptsHistoryFragment.newInstance(), true));
    }

    /**
     * Visibility depends on getTotalSavings (zero or less shows only the no-savings panel), while
     * the amount printed comes from getSavingsSummaryValue, a separate getter.
     */
    private void updateTotalSavings() {
        noSavingsView.setVisibility(savingsData.getTotalSavings() <= 0f ? VISIBLE : GONE);
        savingsView.setVisibility(savingsData.getTotalSavings() > 0f ? VISIBLE : GONE);
        periodSpinner.setVisibility(savingsData.getTotalSavings() > 0f ? VISIBLE : GONE);
        barChart.setVisibility(savingsData.getTotalSavings() > 0f ? VISIBLE : GONE);

        SpanTextBuilder builder = SpanTextBuilder.with(savingsValue);
        builder.appendColored(AppUtils.formatPriceDouble(savingsData.getSavingsSummaryValue()), 16, R.color.baseOrange);
        builder.apply();
    }

    private void setAxisFormatters(ValueFormatter yLabel, ValueFormatter xLabel) {
        barChart.getAxisLeft().setValueFormatter(yLabel);
        // Sets the rotated label height field directly, giving the slanted x labels a fixed 40dp
        // band.
        barChart.getXAxis().mLabelRotatedHeight = Screen.dpToPx(40);
        barChart.getXAxis().setValueFormatter(xLabel);
    }

    /**
     * Only true has an effect; false leaves visibility as updateTotalSavings set it.
     */
    private void setEmptyState(boolean isEmpty) {
        if (isEmpty) {
            noSavingsView.setVisibility(VISIBLE);
            savingsView.setVisibility(GONE);
            periodSpinner.setVisibility(GONE);
            barChart.setVisibility(GONE);
        }
    }

    private void setChartXAxisLabelCount(int zones) {
        barChart.getXAxis().setLabelCount(zones, false);
    }

    /**
     * Despite the parameter name, first becomes the minimum and second the maximum; a null side
     * falls back to 0 or 10.
     */
    private void setChartYAxisValues(Pair<Float, Float> maxVal_minVal) {
        barChart.getAxisLeft().setAxisMinimum(maxVal_minVal.first != null ? maxVal_minVal.first : 0f);
        barChart.getAxisLeft().setAxisMaximum(maxVal_minVal.second != null ? maxVal_minVal.second : 10f);
    }

    private void setReceipts(List<Receipt> receipts) {
        savingsData.setReceipts(receipts);
    }

    /**
     * Text panels are refreshed from the holder; the chart itself is drawn later, through the
     * spinner selection.
     */
    private void refreshAll() {
        updateTotalSavings();
        updateLastShoppingSavings();
        updateLastWeekSavings();
        updateMonthSavings();
        updateQuarterSavings();
        setEmptyState(false);
    }

    /**
     * Receipts are loaded and summarised before the spinner is filled, so the chart data the
     * selection requests already reflects the new receipts.
     */
    public void showData(List<Receipt> receipts, ChartPeriod defaultSelectedItem) {

        setReceipts(receipts);
        refreshAll();

        configureChart();
        barChart.postInvalidate();

        List<ChartPeriod> spinnerValues = ChartPeriod.asList();

        // The adapter gets its own list copy of the periods, so indexOf below still searches the
        // list returned by asList.
        PeriodSpinnerAdapter spinnerAdapter = new PeriodSpinnerAdapter(new ArrayList<>(spinnerValues));
        periodSpinner.setAdapter(spinnerAdapter);
        // Index 1 is the default selection; it is replaced only when defaultSelectedItem is found
        // in the period list, and a missing or null item keeps index 1.
        periodSpinner.setSelection(1);

        if (defaultSelectedItem != null) {
            int defaultIndex = spinnerValues.indexOf(defaultSelectedItem);

            if (defaultIndex >= 0) {
                periodSpinner.setSelection(defaultIndex);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Switches on the selected item rather than the position, so the chart follows the period
        // object regardless of list order; a period outside these four cases leaves the chart
        // unchanged.
        switch ((ChartPeriod) periodSpinner.getSelectedItem()) {
            case DAILY:
                showSavings(savingsData.getDailyChartData());
                break;
            case WEEKLY:
                showSavings(savingsData.getWeeklyChartData());
                break;
            case MONTHLY:
                showSavings(savingsData.getMonthlyChartData());
                break;
            case YEARLY:
                showSavings(savingsData.getYearlyChartData());
                break;
        }

    }

    /**
     * Nothing is cleared here, so the chart keeps whatever was drawn last.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
