/*
 * Picks display colors from app resources for report-card values: getGradeColor matches a grade
 * letter, and getColorWherePositiveCountDenotesBadValue classifies a count by its sign.
 */
package ixvatro.util;

import android.content.Context;

import com.ixvatro.R;

public class ReportCardHelper {

    private static final String GRADE_F = "F";
    private static final String GRADE_D = "D";
    private static final String GRADE_C = "C";
    private static final String GRADE_B = "B";
    private static final String GRADE_A = "A";

    public static int getGradeColor(Context context, String grade) {
        // Matching is exact and case-sensitive, using equals on the constant, so null, lowercase
        // or any other string gets the final fallback color.
        if (GRADE_A.equals(grade)) {
            // The two-argument getColor takes a Theme; passing null resolves the color without
            // one.
            return context.getResources().getColor(R.color.report_card_color_A, null);
        } else if (GRADE_B.equals(grade)) {
            return context.getResources().getColor(R.color.report_card_color_B, null);
        } else if (GRADE_C.equals(grade)) {
            return context.getResources().getColor(R.color.report_card_color_C, null);
        } else if (GRADE_D.equals(grade)) {
            return context.getResources().getColor(R.color.report_card_color_D, null);
        } else if (GRADE_F.equals(grade)) {
            return context.getResources().getColor(R.color.report_card_color_F, null);
        } else {
            return context.getResources().getColor(R.color.quick_filter_foreground_color, null);
        }
    }

    public static int getColorWherePositiveCountDenotesBadValue(Context context, int value) {
        // Zero uses the A color, any positive count uses the F color, and negative values use
        // gray; for example, 3 returns the F color.
        if (value == 0) {
            return context.getResources().getColor(R.color.report_card_color_A, null);
        } else if (value > 0) {
            return context.getResources().getColor(R.color.report_card_color_F, null);
        } else {
            return context.getResources().getColor(R.color.report_card_gray, null);
        }
    }
}
