/*
 * Models one linear equation coefficientX·x + coefficientY·y = constant and turns a pair of them
 * into step-by-step solution text for an Android screen. Numbers reach the text only through
 * formatTerm, which applies the instance's two-decimal DecimalFormat and special-cases
 * coefficients of 1 and -1. Small private helpers (fmt, par, term, side, isolated, solveLines,
 * minor) build the recurring pieces of the equalization, substitution and determinant steps.
 * systemType classifies a system by its determinant into the codes 1, 2 and 3 that the explain
 * methods switch on, and the equalization, substitution and determinant explainers hand any code
 * other than 3 to explainSolution. Every explainer returns {text, step count}, where for types 1
 * to 3 the text is '#'-separated segments read as title/body pairs, so the count is half the
 * number of segments.
 */
package ads;

import android.content.Context;

import com.brabetra.com.matematicasecuaciones.R;

import java.text.DecimalFormat;

import util.MathUtils;

/**
 * The three values are public and can be reassigned between calls; nothing derived from them is
 * cached, so each call reflects the values present when it runs. No method here writes to these
 * fields, and intermediate equations are always new instances.
 */
public final class LinearEquation
{
    /**
     * The constant sits on the right side, so 2x + 3y = 8 is stored as (2, 3, 8). systemType, the
     * determinant formulas and every add, scale and isolate step below rely on that side
     * convention.
     */
    public double coefficientX;
    public double coefficientY;
    public double constant;
    /**
     * Every formatting call on this instance shares this formatter. DecimalFormat is not
     * synchronized, so one equation should not be formatted from several threads at once. The
     * explain methods format all numbers, including the other equation's, through the receiver's
     * formatter.
     */
    public DecimalFormat format;
    
    /**
     * Only stores the values and creates the formatter; any double is accepted without checks,
     * including 0, which the explain methods then have to cope with.
     */
    public LinearEquation(final double coefficientX, final double coefficientY, final double constant) {
        this.coefficientX = coefficientX;
        this.coefficientY = coefficientY;
        this.constant = constant;
        // "0.##" prints at least one integer digit and at most two fraction digits, dropping
        // trailing zeros: 2.0 gives "2", 0.5 gives "0.5", 1/3 gives "0.33". The decimal separator
        // follows the default locale, so the same value may read "0,5".
        this.format = new DecimalFormat("0.##");
    }
    
    // showUnit: write a coefficient of 1 or -1 as "1" / "-1"; showPlus: prefix positive values with "+"
    public final String formatTerm(final boolean showUnit, final boolean showPlus, final double value) {
        // The local shadows the field of the same name; this.format on the next lines still means
        // the DecimalFormat.
        String format;
        // Only positive values get an explicit "+". Negatives already carry "-" from
        // DecimalFormat, and zero stays "0" even with showPlus, so formatTerm(false, true, 0) is
        // "0", not "+0".
        if (value > 0.0 && showPlus) {
            format = "+" + this.format.format(value);
        }
        else {
            format = this.format.format(value);
        }
        // The four 1.0 cases cover every showPlus/showUnit combination. With showUnit the digit
        // stays ("+1" or "1"); without it the coefficient collapses to "+" or nothing, so a
        // following variable name reads "+y" or "y". The comparison is exact, so the checks apply
        // only to a value that is exactly 1.0 before rounding.
        if (value == 1.0 && showPlus && showUnit) {
            format = "+1";
        }
        else if (value == 1.0 && !showPlus && !showUnit) {
            format = "";
        }
        else if (value == 1.0 && showPlus && !showUnit) {
            format = "+";
        }
        else if (value == 1.0 && !showPlus && showUnit) {
            format = "1";
        }
        // For -1, showPlus does not matter because the sign is already there: "-1" with showUnit,
        // otherwise "-" so that "-" + "x" reads "-x".
        if (value == -1.0 && showUnit) {
            format = "-1";
        }
        else if (value == -1.0 && !showUnit) {
            format = "-";
        }
        // Worked calls: (false, true, 3) gives "+3", (false, false, 1) gives "", (true, false, -1)
        // gives "-1", (false, true, -2.5) gives "-2.5" in a locale that uses a point.
        return format;
    }
    
    /**
     * Plain accessors. explainSolution reads both operands through them, while the newer
     * explainers read the fields directly, with the same values.
     */
    public final double getConstant() {
        return this.constant;
    }
    
    public final double getCoefficientX() {
        return this.coefficientX;
    }
    
    public final double getCoefficientY() {
        return this.coefficientY;
    }
    
    // Returns the explanation text (steps separated by '#') and the number of steps
    public final String[] explainSolution(final LinearEquation linearEquation, final String[] equations, final int type, final Context context) {
        // this is the first equation and linearEquation the second. For type 1, 2 or 3,
        // equations needs at least two entries and context supplies the localized strings. Neither
        // equation is changed.
        final StringBuffer sb = new StringBuffer();
        // Slot 0 holds the '#'-separated text and slot 1 the step count as a decimal string, such
        // as "9", so a numeric use of slot 1 needs parsing.
        final String[] result = new String[2];
        int stepCount;
        // Types 1 and 2 print only fixed localized cards around the two input equations and do no
        // arithmetic; only type 3 computes x and y. The codes match systemType's: 3 is a single
        // solution, 2 proportional equations and 1 no solution.
        if (type == 1) {
            // A heading is a block-row line, a title line and a second block-row line.
            // explainSolution writes it inline, and heading() produces the same text for the newer
            // explainers.
            sb.append("\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\n");
            sb.append(context.getString(R.string.si1) + "\n");
            sb.append("\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\n");
            // Each '#' starts a new segment, and the segments pair up as title and body. The
            // heading is the first title, and equations[0] and equations[1] are shown verbatim as
            // its body, so the array needs at least two entries here.
            sb.append("#" + equations[0] + "\n");
            sb.append(equations[1]);
            sb.append("#" + context.getString(R.string.si2) + "\n\n");
            sb.append(context.getString(R.string.si3));
            // Two '#' in a row leave an empty segment, which is the body of a card whose title
            // stands alone; the same pattern repeats for the next card.
            sb.append("#");
            sb.append("#");
            sb.append(context.getString(R.string.si4));
            sb.append("#");
            sb.append("#");
            sb.append(context.getString(R.string.si5));
            sb.append("#\n");
            // The text has eight segments: the heading with the equations, then three text cards
            // whose bodies are empty or a single newline. That makes 4 cards.
            stepCount = 4;
        }
        else if (type == 2) {
            // Same card layout as type 1 with the sci strings, so the count is also 4.
            sb.append("\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\n");
            sb.append(context.getString(R.string.sci1) + "\n");
            sb.append("\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\n");
            sb.append("#" + equations[0] + "\n");
            sb.append(equations[1]);
            sb.append("#" + context.getString(R.string.sci2) + "\n\n");
            sb.append(context.getString(R.string.sci3));
            sb.append("#");
            sb.append("#");
            sb.append(context.getString(R.string.sci4));
            sb.append("#");
            sb.append("#");
            sb.append(context.getString(R.string.sci5));
            sb.append("#\n");
            stepCount = 4;
        }
        else if (type == 3) {
            // Reduction adds the two equations, after scaling when needed, so that one variable
            // cancels. Branches are tried in order: x cancels as given; y cancels as given; the
            // first x coefficient is a whole multiple of the second; the reverse; the same test on
            // y with the second scaled. Then, if the second y coefficient is not a multiple of the
            // first, both equations are scaled on x; otherwise the first is scaled on y. Each
            // branch computes the solution itself.
            sb.append("\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\n");
            sb.append(context.getString(R.string.scd_reduction1) + "\n");
            sb.append("\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\n");
            sb.append("#" + equations[0] + "\n");
            sb.append(equations[1]);
            // Closes the equations body. The next segment opens a second heading, which also
            // serves as the title of the following card.
            sb.append("#");
            sb.append("\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\n");
            sb.append(context.getString(R.string.scd_reduction2) + "\n");
            sb.append("\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\n\n");
            // Base count for the two direct-cancel branches. A scaling branch raises it to 7 when
            // it negates an equation and then adds one for each further card; the scale-both
            // branch sets its own total.
            int steps = 6;
            // Exact double comparison: 3 and -3 cancel, while 3 and -2.9999 do not and fall
            // through to the scaling branches.
            if (this.getCoefficientX() + linearEquation.getCoefficientX() == 0.0) {
                // adding both equations eliminates x
                final double sumY = this.getCoefficientY() + linearEquation.getCoefficientY();
                // With x gone, sumY·y = sumConstant. Example: 2x + 3y = 8 and -2x + y = 0 give 4y
                // = 8, so y = 2. Under type 3 sumY cannot be 0, because both sums being 0 would
                // make a1·b2 - a2·b1 = a1·(-b1) + a1·b1 = 0.
                final double sumConstant = this.getConstant() + linearEquation.getConstant();
                sb.append(context.getString(R.string.scd_reduction3) + "\n\n");
                sb.append(context.getString(R.string.scd_reduction4));
                sb.append("#");
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction5) + "\n");
                // The two input lines, an underline and the summed equation form one body, laid
                // out like a column addition. The cancelled column still prints, as "0x + 4y = 8".
                sb.append("#" + equations[0] + "\n");
                sb.append(equations[1] + "\n");
                sb.append("______________________\n");
                sb.append(this.formatTerm(false, false, this.getCoefficientX() + linearEquation.getCoefficientX()) + "x + " + this.formatTerm(false, false, sumY) + "y = " + this.formatTerm(true, false, sumConstant));
                sb.append("#" + context.getString(R.string.scd_reduction6) + "\n");
                sb.append("#" + this.formatTerm(false, false, sumY) + "y = " + this.formatTerm(true, false, sumConstant) + "\n");
                sb.append("y = " + this.formatTerm(true, false, sumConstant) + " / " + this.formatTerm(true, false, sumY) + "\n");
                sb.append("y = " + this.formatTerm(true, false, sumConstant / sumY));
                // The same quotient shown on the line above. It is substituted into the first
                // equation to get x.
                final double yValue = sumConstant / sumY;
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction7) + "\n");
                sb.append("#" + equations[0] + "\n");
                // Back-substitution into the first equation in four lines: plug in y, multiply,
                // move the product right, simplify. With the example: "2x + 3·2 = 8", "2x + 6 =
                // 8", "2x = 8 - 6", "2x = 2".
                sb.append(this.formatTerm(false, false, this.getCoefficientX()) + "x + " + this.formatTerm(true, false, this.getCoefficientY()) + "·" + this.formatTerm(true, false, yValue) + " = " + this.formatTerm(true, false, this.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, this.getCoefficientX()) + "x + " + this.formatTerm(true, false, this.getCoefficientY() * yValue) + " = " + this.formatTerm(true, false, this.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, this.getCoefficientX()) + "x = " + this.formatTerm(true, false, this.getConstant()) + " - " + this.formatTerm(true, false, this.getCoefficientY() * yValue) + "\n");
                sb.append(this.formatTerm(false, false, this.getCoefficientX()) + "x = " + this.formatTerm(true, false, this.getConstant() - this.getCoefficientY() * yValue) + "\n");
                // When the x coefficient is exactly 1, the previous line already reads "x =
                // value", so the division is skipped. a1 is non-zero here under type 3, because a1
                // = 0 would force a2 = 0 and a zero determinant.
                if (this.getCoefficientX() != 1.0) {
                    sb.append("x = " + this.formatTerm(true, false, this.getConstant() - this.getCoefficientY() * yValue) + " / " + this.formatTerm(true, false, this.getCoefficientX()) + "\n");
                    sb.append("x = " + this.formatTerm(true, false, (this.getConstant() - this.getCoefficientY() * yValue) / this.getCoefficientX()));
                }
                sb.append("#");
                // The final card: the solution heading is its title and the x and y lines are its
                // body, recomputed with the same formulas as above.
                sb.append("\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\n" + context.getString(R.string.scd_reduction8) + "\n");
                sb.append("\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\n\n");
                sb.append(context.getString(R.string.scd_reduction9) + "\n");
                sb.append(context.getString(R.string.scd_reduction10) + "\n");
                sb.append("#");
                sb.append("x = " + this.formatTerm(true, false, (this.getConstant() - this.getCoefficientY() * yValue) / this.getCoefficientX()) + "\n");
                sb.append("y = " + this.formatTerm(true, false, sumConstant / sumY) + "\n");
            }
            else if (this.getCoefficientY() + linearEquation.getCoefficientY() == 0.0) {
                // adding both equations eliminates y
                final double sumX = this.getCoefficientX() + linearEquation.getCoefficientX();
                // Mirror of the x branch with the roles swapped: sumX·x = sumConstant gives x,
                // which is then put into the first equation to get y. Example: 2x + 3y = 8 and x -
                // 3y = -5 give 3x = 3, so x = 1; then 3y = 8 - 2, so y = 2.
                final double sumConstant = this.getConstant() + linearEquation.getConstant();
                sb.append(context.getString(R.string.scd_reduction11) + "\n\n");
                sb.append(context.getString(R.string.scd_reduction12));
                sb.append("#");
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction13) + "\n");
                sb.append("#" + equations[0] + "\n");
                sb.append(equations[1] + "\n");
                sb.append("______________________\n");
                // The cancelled y column prints as "0y" because formatTerm(false, true, 0) yields
                // "0" with no plus.
                sb.append(this.formatTerm(false, false, sumX) + "x + " + this.formatTerm(false, true, this.getCoefficientY() + linearEquation.getCoefficientY()) + "y = " + this.formatTerm(true, false, sumConstant));
                sb.append("#" + context.getString(R.string.scd_reduction14) + "\n");
                sb.append("#" + this.formatTerm(false, false, sumX) + "x = " + this.formatTerm(true, false, sumConstant) + "\n");
                sb.append("x = " + this.formatTerm(true, false, sumConstant) + " / " + this.formatTerm(true, false, sumX) + "\n");
                sb.append("x = " + this.formatTerm(true, false, sumConstant / sumX) + "\n\n");
                final double xValue = sumConstant / sumX;
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction15) + "\n");
                sb.append("#" + equations[0] + "\n");
                // The substitution line is coefficient·value followed by the signed y term: "2·1
                // +3y = 8", then "2 +3y = 8". Moving the product uses formatTerm(true, true,
                // -a1·x), which gives "3y = 8 -2".
                sb.append(this.formatTerm(true, false, this.getCoefficientX()) + "·" + this.formatTerm(true, false, xValue) + " " + this.formatTerm(false, true, this.getCoefficientY()) + "y = " + this.formatTerm(true, false, this.getConstant()) + "\n");
                sb.append(this.formatTerm(true, false, this.getCoefficientX() * xValue) + " " + this.formatTerm(false, true, this.getCoefficientY()) + "y = " + this.formatTerm(true, false, this.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, this.getCoefficientY()) + "y = " + this.formatTerm(true, false, this.getConstant()) + " " + this.formatTerm(true, true, this.getCoefficientX() * -1.0 * xValue) + "\n");
                sb.append(this.formatTerm(false, false, this.getCoefficientY()) + "y = " + this.formatTerm(true, false, this.getConstant() - this.getCoefficientX() * xValue) + "\n");
                // Skipped for a y coefficient of exactly 1, whose previous line already reads "y =
                // value".
                if (this.getCoefficientY() != 1.0) {
                    sb.append("y = " + this.formatTerm(true, false, this.getConstant() - this.getCoefficientX() * xValue) + " / " + this.formatTerm(true, false, this.getCoefficientY()) + "\n");
                    sb.append("y = " + this.formatTerm(true, false, (this.getConstant() - this.getCoefficientX() * xValue) / this.getCoefficientY()));
                }
                sb.append("#");
                sb.append("\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\n" + context.getString(R.string.scd_reduction16) + "\n");
                sb.append("\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\n\n");
                sb.append(context.getString(R.string.scd_reduction17) + "\n");
                sb.append(context.getString(R.string.scd_reduction18) + "\n");
                sb.append("#");
                sb.append("x = " + this.formatTerm(true, false, sumConstant / sumX) + "\n");
                sb.append("y = " + this.formatTerm(true, false, (this.getConstant() - this.getCoefficientX() * xValue) / this.getCoefficientY()) + "\n");
            }
            else if (Math.abs(this.getCoefficientX()) >= Math.abs(linearEquation.getCoefficientX()) && this.getCoefficientX() % linearEquation.getCoefficientX() == 0.0) {
                // scale the second equation so that x cancels
                sb.append(context.getString(R.string.scd_reduction19) + "\n\n");
                // This branch runs when |a1| ≥ |a2| and the double remainder a1 % a2 is 0. For
                // example, a1 = 6 and a2 = 3 give 6 % 3 = 0. A zero a2 makes the remainder NaN, so
                // the test fails and the next branch is tried. The second equation is scaled here,
                // and the first is negated if needed.
                sb.append(context.getString(R.string.scd_reduction20));
                sb.append("#");
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction21) + "\n\n");
                sb.append(context.getString(R.string.scd_reduction22) + "\n\n");
                sb.append("#");
                // The (int) casts drop any fractional part, so mcm is built from the whole-number
                // magnitudes. Taking MathUtils.gcd(6, 3) as 3, mcm = 3 / 3 · (6 / 3 · 3) = 6, the
                // least common multiple. Dividing before multiplying keeps the intermediate no
                // larger than mcm itself.
                final int absFirst = Math.abs((int)this.getCoefficientX());
                final int absSecond = Math.abs((int)linearEquation.getCoefficientX());
                final int gcd = MathUtils.gcd(absFirst, absSecond);
                final int mcm = absSecond / gcd * (absFirst / gcd * gcd);
                sb.append("mcm(" + this.formatTerm(true, false, this.getCoefficientX()) + "," + this.formatTerm(true, false, linearEquation.getCoefficientX()) + ") = " + mcm + "\n");
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction23) + "\n\n");
                sb.append("#");
                // The factor scales the second equation so its x coefficient becomes ±mcm: 6 / 3 =
                // 2, or -2 when a2 = -3. mcm is an int, but dividing by the double coefficient
                // makes the factor a double.
                sb.append("valor = (" + mcm + "/" + this.formatTerm(true, false, linearEquation.getCoefficientX()) + ") = " + this.formatTerm(true, false, mcm / linearEquation.getCoefficientX()) + "\n");
                final double factor = mcm / linearEquation.getCoefficientX();
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction24) + "\n");
                // First shown as factor·term products, then multiplied out. Coefficients go
                // through formatTerm(false, …), so a 1 vanishes and a -1 becomes "-".
                sb.append("#" + this.formatTerm(true, false, factor) + "·" + this.formatTerm(false, false, linearEquation.getCoefficientX()) + "x + " + this.formatTerm(true, false, factor) + "·" + this.formatTerm(false, false, linearEquation.getCoefficientY()) + "y = " + this.formatTerm(true, false, factor) + "·" + this.formatTerm(true, false, linearEquation.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, linearEquation.getCoefficientX() * factor) + "x " + this.formatTerm(false, true, linearEquation.getCoefficientY() * factor) + "y = " + this.formatTerm(true, false, linearEquation.getConstant() * factor));
                sb.append("#");
                final LinearEquation adjusted;
                // If the first x coefficient and the scaled second one share a sign, adding would
                // double x instead of cancelling it. In that case the first equation is negated
                // and one more card is shown, so steps becomes 7. Example: a1 = 6, a2 = 3 and
                // factor 2 give 6x and 6x, so the first becomes -6x.
                if ((this.getCoefficientX() > 0.0 && linearEquation.getCoefficientX() * factor > 0.0) || (this.getCoefficientX() < 0.0 && linearEquation.getCoefficientX() * factor < 0.0)) {
                    sb.append(context.getString(R.string.scd_reduction25) + "\n\n");
                    sb.append(context.getString(R.string.scd_reduction26) + "\n");
                    sb.append("#" + this.formatTerm(false, false, this.getCoefficientX() * -1.0) + "x " + this.formatTerm(false, true, this.getCoefficientY() * -1.0) + "y = " + this.formatTerm(true, false, this.getConstant() * -1.0));
                    sb.append("#");
                    adjusted = new LinearEquation(this.getCoefficientX() * -1.0, this.getCoefficientY() * -1.0, this.getConstant() * -1.0);
                    steps = 7;
                }
                else {
                    // An unchanged copy keeps the later code uniform: adjusted always names the
                    // version of the first equation that gets added and substituted back.
                    adjusted = new LinearEquation(this.getCoefficientX(), this.getCoefficientY(), this.getConstant());
                }
                final LinearEquation scaled = new LinearEquation(linearEquation.getCoefficientX() * factor, linearEquation.getCoefficientY() * factor, linearEquation.getConstant() * factor);
                sb.append(context.getString(R.string.scd_reduction27) + "\n");
                sb.append(context.getString(R.string.scd_reduction28) + "\n");
                sb.append("#" + this.formatTerm(false, false, adjusted.getCoefficientX()) + "x " + this.formatTerm(false, true, adjusted.getCoefficientY()) + "y = " + this.formatTerm(true, false, adjusted.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, scaled.getCoefficientX()) + "x " + this.formatTerm(false, true, scaled.getCoefficientY()) + "y = " + this.formatTerm(true, false, scaled.getConstant()) + "\n");
                sb.append("______________________\n");
                // x cancels by construction, leaving sumY·y = sumConstant. The x column is still
                // printed, as "0x" for whole coefficients.
                final double sumY = scaled.getCoefficientY() + adjusted.getCoefficientY();
                final double sumConstant = scaled.getConstant() + adjusted.getConstant();
                sb.append(this.formatTerm(false, false, scaled.getCoefficientX() + adjusted.getCoefficientX()) + "x " + this.formatTerm(false, true, sumY) + "y = " + this.formatTerm(true, false, sumConstant));
                sb.append("#");
                // Summing, solving for y and back-substitution each close one card. That gives 9
                // cards, or 10 after a negation.
                ++steps;
                sb.append(context.getString(R.string.scd_reduction29) + "\n");
                sb.append("#" + this.formatTerm(false, false, sumY) + "y = " + this.formatTerm(true, false, sumConstant) + "\n");
                // When sumY is exactly 1, the line above already reads "y = value".
                if (sumY != 1.0) {
                    sb.append("y = " + this.formatTerm(true, false, sumConstant) + " / " + this.formatTerm(true, false, sumY) + "\n");
                    sb.append("y = " + this.formatTerm(true, false, sumConstant / sumY));
                }
                final double yValue = sumConstant / sumY;
                sb.append("#");
                ++steps;
                sb.append(context.getString(R.string.scd_reduction30) + "\n");
                sb.append("#" + this.formatTerm(false, false, adjusted.getCoefficientX()) + "x " + this.formatTerm(false, true, adjusted.getCoefficientY()) + "y = " + this.formatTerm(true, false, adjusted.getConstant()) + "\n");
                // Back-substitution runs on the adjusted first equation, so a negated equation
                // yields the same x. The y product uses formatTerm(true, true, …), so it shows its
                // own sign after the x term, such as "+6" or "-6".
                sb.append(this.formatTerm(false, false, adjusted.getCoefficientX()) + "x " + this.formatTerm(true, true, adjusted.getCoefficientY()) + "·" + this.formatTerm(true, false, yValue) + " = " + this.formatTerm(true, false, adjusted.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, adjusted.getCoefficientX()) + "x " + this.formatTerm(true, true, adjusted.getCoefficientY() * yValue) + " = " + this.formatTerm(true, false, adjusted.getConstant()) + "\n");
                // Moving the y product to the right flips its sign, so -b·y is formatted with a
                // leading "+" or "-" after the constant.
                sb.append(this.formatTerm(false, false, adjusted.getCoefficientX()) + "x = " + this.formatTerm(true, false, adjusted.getConstant()) + " " + this.formatTerm(true, true, adjusted.getCoefficientY() * -1.0 * yValue) + "\n");
                sb.append(this.formatTerm(false, false, adjusted.getCoefficientX()) + "x = " + this.formatTerm(true, false, adjusted.getConstant() - adjusted.getCoefficientY() * yValue) + "\n");
                // Skipped for an adjusted x coefficient of exactly 1, whose line above already
                // gives x.
                if (adjusted.getCoefficientX() != 1.0) {
                    sb.append("x = " + this.formatTerm(true, false, adjusted.getConstant() - adjusted.getCoefficientY() * yValue) + " / " + this.formatTerm(true, false, adjusted.getCoefficientX()) + "\n");
                    sb.append("x = " + this.formatTerm(true, false, (adjusted.getConstant() - adjusted.getCoefficientY() * yValue) / adjusted.getCoefficientX()));
                }
                sb.append("#");
                ++steps;
                // The solution card: the final heading text is the title and the x and y values
                // are the body.
                sb.append("\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\n");
                sb.append(context.getString(R.string.scd_reduction31) + "\n");
                sb.append("\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\n\n");
                sb.append(context.getString(R.string.scd_reduction32) + "\n");
                sb.append(context.getString(R.string.scd_reduction33) + "\n");
                sb.append("#");
                sb.append("x = " + this.formatTerm(true, false, (adjusted.getConstant() - adjusted.getCoefficientY() * yValue) / adjusted.getCoefficientX()) + "\n");
                sb.append("y = " + this.formatTerm(true, false, sumConstant / sumY));
            }
            else if (Math.abs(this.getCoefficientX()) <= Math.abs(linearEquation.getCoefficientX()) && linearEquation.getCoefficientX() % this.getCoefficientX() == 0.0) {
                // scale the first equation so that x cancels
                sb.append(context.getString(R.string.scd_reduction34) + "\n\n");
                // Mirror of the previous branch with the equations swapped. Here |a1| ≤ |a2| and
                // a2 % a1 is 0, and a zero a1 gives NaN and fails. The first equation is scaled by
                // mcm / a1, the second is negated when needed, and x is found from the scaled
                // first equation. Example: a1 = 2, a2 = 6 give mcm 6 and factor 3.
                sb.append(context.getString(R.string.scd_reduction35));
                sb.append("#");
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction36) + "\n\n");
                sb.append(context.getString(R.string.scd_reduction37) + "\n\n");
                sb.append("#");
                // Same mcm computation as the previous branch. Only the divisor used for the
                // factor changes, to the first coefficient.
                final int absFirst = Math.abs((int)this.getCoefficientX());
                final int absSecond = Math.abs((int)linearEquation.getCoefficientX());
                final int gcd = MathUtils.gcd(absFirst, absSecond);
                final int mcm = absSecond / gcd * (absFirst / gcd * gcd);
                sb.append("mcm(" + this.formatTerm(true, false, this.getCoefficientX()) + "," + this.formatTerm(true, false, linearEquation.getCoefficientX()) + ") = " + mcm + "\n");
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction38) + "\n\n");
                sb.append("#");
                sb.append("valor = (" + mcm + "/" + this.formatTerm(true, false, this.getCoefficientX()) + ") = " + this.formatTerm(true, false, mcm / this.getCoefficientX()) + "\n");
                final double factor = mcm / this.getCoefficientX();
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction39) + "\n");
                sb.append("#" + this.formatTerm(true, false, factor) + "·" + this.formatTerm(false, false, this.getCoefficientX()) + "x + " + this.formatTerm(true, false, factor) + "·" + this.formatTerm(false, false, this.getCoefficientY()) + "y = " + this.formatTerm(true, false, factor) + "·" + this.formatTerm(true, false, this.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, this.getCoefficientX() * factor) + "x " + this.formatTerm(false, true, this.getCoefficientY() * factor) + "y = " + this.formatTerm(true, false, this.getConstant() * factor));
                sb.append("#");
                final LinearEquation adjusted;
                // Same sign test as before, now comparing the scaled first x coefficient with the
                // second's. Here the second equation is the one negated, and the count starts at
                // 7.
                if ((this.getCoefficientX() * factor > 0.0 && linearEquation.getCoefficientX() > 0.0) || (this.getCoefficientX() * factor < 0.0 && linearEquation.getCoefficientX() < 0.0)) {
                    sb.append(context.getString(R.string.scd_reduction40) + "\n\n");
                    sb.append(context.getString(R.string.scd_reduction41) + "\n");
                    sb.append("#" + this.formatTerm(false, false, linearEquation.getCoefficientX() * -1.0) + "x " + this.formatTerm(false, true, linearEquation.getCoefficientY() * -1.0) + "y = " + this.formatTerm(true, false, linearEquation.getConstant() * -1.0));
                    sb.append("#");
                    adjusted = new LinearEquation(linearEquation.getCoefficientX() * -1.0, linearEquation.getCoefficientY() * -1.0, linearEquation.getConstant() * -1.0);
                    steps = 7;
                }
                else {
                    adjusted = new LinearEquation(linearEquation.getCoefficientX(), linearEquation.getCoefficientY(), linearEquation.getConstant());
                }
                // The scaled first equation is used both in the sum and in the back-substitution
                // below.
                final LinearEquation scaled = new LinearEquation(this.getCoefficientX() * factor, this.getCoefficientY() * factor, this.getConstant() * factor);
                sb.append(context.getString(R.string.scd_reduction42) + "\n");
                sb.append(context.getString(R.string.scd_reduction43) + "\n");
                sb.append("#" + this.formatTerm(false, false, scaled.getCoefficientX()) + "x " + this.formatTerm(false, true, scaled.getCoefficientY()) + "y = " + this.formatTerm(true, false, scaled.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, adjusted.getCoefficientX()) + "x " + this.formatTerm(false, true, adjusted.getCoefficientY()) + "y = " + this.formatTerm(true, false, adjusted.getConstant()) + "\n");
                sb.append("______________________\n");
                final double sumY = adjusted.getCoefficientY() + scaled.getCoefficientY();
                final double sumConstant = adjusted.getConstant() + scaled.getConstant();
                sb.append(this.formatTerm(false, false, adjusted.getCoefficientX() + scaled.getCoefficientX()) + "x " + this.formatTerm(false, true, sumY) + "y = " + this.formatTerm(true, false, sumConstant));
                sb.append("#");
                ++steps;
                sb.append(context.getString(R.string.scd_reduction44) + "\n");
                sb.append("#" + this.formatTerm(false, false, sumY) + "y = " + this.formatTerm(true, false, sumConstant) + "\n");
                if (sumY != 1.0) {
                    sb.append("y = " + this.formatTerm(true, false, sumConstant) + " / " + this.formatTerm(true, false, sumY) + "\n");
                    sb.append("y = " + this.formatTerm(true, false, sumConstant / sumY));
                }
                final double yValue = sumConstant / sumY;
                sb.append("#");
                ++steps;
                sb.append(context.getString(R.string.scd_reduction45) + "\n");
                // Back-substitution uses scaled rather than the original first equation. Both give
                // the same x, because scaling multiplies every term by the same factor.
                sb.append("#" + this.formatTerm(false, false, scaled.getCoefficientX()) + "x " + this.formatTerm(false, true, scaled.getCoefficientY()) + "y = " + this.formatTerm(true, false, scaled.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, scaled.getCoefficientX()) + "x " + this.formatTerm(true, true, scaled.getCoefficientY()) + "·" + this.formatTerm(true, false, yValue) + " = " + this.formatTerm(true, false, scaled.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, scaled.getCoefficientX()) + "x " + this.formatTerm(true, true, scaled.getCoefficientY() * yValue) + " = " + this.formatTerm(true, false, scaled.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, scaled.getCoefficientX()) + "x = " + this.formatTerm(true, false, scaled.getConstant()) + " " + this.formatTerm(true, true, scaled.getCoefficientY() * -1.0 * yValue) + "\n");
                sb.append(this.formatTerm(false, false, scaled.getCoefficientX()) + "x = " + this.formatTerm(true, false, scaled.getConstant() - scaled.getCoefficientY() * yValue) + "\n");
                if (scaled.getCoefficientX() != 1.0) {
                    sb.append("x = " + this.formatTerm(true, false, scaled.getConstant() - scaled.getCoefficientY() * yValue) + " / " + this.formatTerm(true, false, scaled.getCoefficientX()) + "\n");
                    sb.append("x = " + this.formatTerm(true, false, (scaled.getConstant() - scaled.getCoefficientY() * yValue) / scaled.getCoefficientX()));
                }
                sb.append("#");
                ++steps;
                sb.append("\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\n");
                sb.append(context.getString(R.string.scd_reduction46) + "\n");
                sb.append("\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\n\n");
                sb.append(context.getString(R.string.scd_reduction47) + "\n");
                sb.append(context.getString(R.string.scd_reduction48) + "\n");
                sb.append("#");
                sb.append("x = " + this.formatTerm(true, false, (scaled.getConstant() - scaled.getCoefficientY() * yValue) / scaled.getCoefficientX()) + "\n");
                sb.append("y = " + this.formatTerm(true, false, sumConstant / sumY));
            }
            else if (Math.abs(this.getCoefficientY()) >= Math.abs(linearEquation.getCoefficientY()) && this.getCoefficientY() % linearEquation.getCoefficientY() == 0.0) {
                // scale the second equation so that y cancels
                sb.append(context.getString(R.string.scd_reduction49) + "\n\n");
                // Same scheme on y. Example: 2x + 6y = 14 and 3x + 3y = 9 fail every x test, while
                // 6 % 3 = 0. With mcm 6 and factor 2, the second becomes 6x + 6y = 18, and since
                // 6y and 6y share a sign the first becomes -2x - 6y = -14. The sum gives 4x = 4,
                // so x = 1.
                sb.append(context.getString(R.string.scd_reduction50));
                sb.append("#");
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction51) + "\n\n");
                sb.append(context.getString(R.string.scd_reduction52) + "\n\n");
                sb.append("#");
                // mcm is formed from the y coefficients here: |6| and |3| give 6.
                final int absFirst = Math.abs((int)this.getCoefficientY());
                final int absSecond = Math.abs((int)linearEquation.getCoefficientY());
                final int gcd = MathUtils.gcd(absFirst, absSecond);
                final int mcm = absSecond / gcd * (absFirst / gcd * gcd);
                sb.append("mcm(" + this.formatTerm(true, false, this.getCoefficientY()) + "," + this.formatTerm(true, false, linearEquation.getCoefficientY()) + ") = " + mcm + "\n");
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction53) + "\n\n");
                sb.append("#");
                sb.append("valor = (" + mcm + "/" + this.formatTerm(true, false, linearEquation.getCoefficientY()) + ") = " + this.formatTerm(true, false, mcm / linearEquation.getCoefficientY()) + "\n");
                final double factor = mcm / linearEquation.getCoefficientY();
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction54) + "\n");
                sb.append("#" + this.formatTerm(true, false, factor) + "·" + this.formatTerm(false, false, linearEquation.getCoefficientX()) + "x " + this.formatTerm(true, true, factor) + "·" + this.formatTerm(false, false, linearEquation.getCoefficientY()) + "y = " + this.formatTerm(true, false, factor) + "·" + this.formatTerm(true, false, linearEquation.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, linearEquation.getCoefficientX() * factor) + "x " + this.formatTerm(false, true, linearEquation.getCoefficientY() * factor) + "y = " + this.formatTerm(true, false, linearEquation.getConstant() * factor));
                sb.append("#");
                final LinearEquation adjusted;
                // Negating the first equation when the y terms share a sign raises the count to 7;
                // the example takes this path and ends with 10 cards.
                if ((this.getCoefficientY() > 0.0 && linearEquation.getCoefficientY() * factor > 0.0) || (this.getCoefficientY() < 0.0 && linearEquation.getCoefficientY() * factor < 0.0)) {
                    sb.append(context.getString(R.string.scd_reduction55) + "\n\n");
                    sb.append(context.getString(R.string.scd_reduction56) + "\n");
                    sb.append("#" + this.formatTerm(false, false, this.getCoefficientX() * -1.0) + "x " + this.formatTerm(false, true, this.getCoefficientY() * -1.0) + "y = " + this.formatTerm(true, false, this.getConstant() * -1.0));
                    sb.append("#");
                    adjusted = new LinearEquation(this.getCoefficientX() * -1.0, this.getCoefficientY() * -1.0, this.getConstant() * -1.0);
                    steps = 7;
                }
                else {
                    adjusted = new LinearEquation(this.getCoefficientX(), this.getCoefficientY(), this.getConstant());
                }
                final LinearEquation scaled = new LinearEquation(linearEquation.getCoefficientX() * factor, linearEquation.getCoefficientY() * factor, linearEquation.getConstant() * factor);
                sb.append(context.getString(R.string.scd_reduction57) + "\n");
                sb.append(context.getString(R.string.scd_reduction58) + "\n");
                sb.append("#" + this.formatTerm(false, false, adjusted.getCoefficientX()) + "x " + this.formatTerm(false, true, adjusted.getCoefficientY()) + "y = " + this.formatTerm(true, false, adjusted.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, scaled.getCoefficientX()) + "x " + this.formatTerm(false, true, scaled.getCoefficientY()) + "y = " + this.formatTerm(true, false, scaled.getConstant()) + "\n");
                sb.append("______________________\n");
                // y cancels, leaving sumX·x = sumConstant. In the example this is 4x = 4.
                final double sumX = scaled.getCoefficientX() + adjusted.getCoefficientX();
                final double sumConstant = scaled.getConstant() + adjusted.getConstant();
                sb.append(this.formatTerm(false, false, sumX) + "x " + this.formatTerm(false, true, scaled.getCoefficientY() + adjusted.getCoefficientY()) + "y = " + this.formatTerm(true, false, sumConstant));
                sb.append("#");
                ++steps;
                sb.append(context.getString(R.string.scd_reduction59) + "\n");
                sb.append("#" + this.formatTerm(false, false, sumX) + "x = " + this.formatTerm(true, false, sumConstant) + "\n");
                if (sumX != 1.0) {
                    sb.append("x = " + this.formatTerm(true, false, sumConstant) + " / " + this.formatTerm(true, false, sumX) + "\n");
                    sb.append("x = " + this.formatTerm(true, false, sumConstant / sumX));
                }
                final double xValue = sumConstant / sumX;
                sb.append("#");
                ++steps;
                sb.append(context.getString(R.string.scd_reduction60) + "\n");
                sb.append("#" + this.formatTerm(false, false, adjusted.getCoefficientX()) + "x " + this.formatTerm(false, true, adjusted.getCoefficientY()) + "y = " + this.formatTerm(true, false, adjusted.getConstant()) + "\n");
                // With the example, the lines read "-2·1 -6y = -14", "-2 -6y = -14", "-6y = -14
                // +2" and "-6y = -12". Since -6 is not 1, the division lines then give y = 2.
                sb.append(this.formatTerm(false, false, adjusted.getCoefficientX()) + "·" + this.formatTerm(true, false, xValue) + " " + this.formatTerm(false, true, adjusted.getCoefficientY()) + "y = " + this.formatTerm(true, false, adjusted.getConstant()) + "\n");
                sb.append(this.formatTerm(true, false, adjusted.getCoefficientX() * xValue) + " " + this.formatTerm(false, true, adjusted.getCoefficientY()) + "y = " + this.formatTerm(true, false, adjusted.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, adjusted.getCoefficientY()) + "y = " + this.formatTerm(true, false, adjusted.getConstant()) + " " + this.formatTerm(true, true, adjusted.getCoefficientX() * -1.0 * xValue) + "\n");
                sb.append(this.formatTerm(false, false, adjusted.getCoefficientY()) + "y = " + this.formatTerm(true, false, adjusted.getConstant() - adjusted.getCoefficientX() * xValue) + "\n");
                if (adjusted.getCoefficientY() != 1.0) {
                    sb.append("y = " + this.formatTerm(true, false, adjusted.getConstant() - adjusted.getCoefficientX() * xValue) + " / " + this.formatTerm(true, false, adjusted.getCoefficientY()) + "\n");
                    sb.append("y = " + this.formatTerm(true, false, (adjusted.getConstant() - adjusted.getCoefficientX() * xValue) / adjusted.getCoefficientY()));
                }
                sb.append("#");
                ++steps;
                sb.append("\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\n");
                sb.append(context.getString(R.string.scd_reduction61) + "\n");
                sb.append("\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\n\n");
                sb.append(context.getString(R.string.scd_reduction62) + "\n");
                sb.append(context.getString(R.string.scd_reduction63) + "\n");
                sb.append("#");
                sb.append("x = " + this.formatTerm(true, false, xValue) + "\n");
                sb.append("y = " + this.formatTerm(true, false, (adjusted.getConstant() - adjusted.getCoefficientX() * xValue) / adjusted.getCoefficientY()) + "\n");
            }
            else if (!(Math.abs(this.getCoefficientY()) <= Math.abs(linearEquation.getCoefficientY())) || linearEquation.getCoefficientY() % this.getCoefficientY() != 0.0) {
                // no coefficient divides the other: scale both equations on x
                sb.append(context.getString(R.string.scd_reduction79) + "\n\n");
                // Reached when no earlier branch applies and the first y coefficient does not
                // divide the second; a zero b1 gives a NaN remainder and also lands here. Example:
                // 2x + 5y = 9 and 3x + 7y = 13 give mcm 6, factors 3 and 2, and the sum -6x - 15y
                // = -27 plus 6x + 14y = 26 is -y = -1.
                sb.append(context.getString(R.string.scd_reduction80));
                sb.append("#");
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction81) + "\n");
                sb.append("#" + equations[0] + "\n");
                sb.append(equations[1]);
                sb.append("#" + context.getString(R.string.scd_reduction82) + "\n\n");
                sb.append("#");
                // The x coefficients feed mcm here. The first factor is mcm / a1 and the second is
                // mcm / a2, so the scaled x terms become mcm in both equations before the
                // negation.
                final int absFirst = Math.abs((int)this.getCoefficientX());
                final int absSecond = Math.abs((int)linearEquation.getCoefficientX());
                final int gcd = MathUtils.gcd(absFirst, absSecond);
                final int mcm = absSecond / gcd * (absFirst / gcd * gcd);
                sb.append("mcm(" + this.formatTerm(true, false, this.getCoefficientX()) + "," + this.formatTerm(true, false, linearEquation.getCoefficientX()) + ") = " + mcm + "\n");
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction83) + "\n\n");
                sb.append("#");
                sb.append("valor = (" + mcm + "/" + this.formatTerm(true, false, this.getCoefficientX()) + ") = " + this.formatTerm(true, false, mcm / this.getCoefficientX()) + "\n");
                final double firstFactor = mcm / this.getCoefficientX();
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction84) + "\n");
                sb.append("#" + this.formatTerm(true, false, firstFactor) + "·" + this.formatTerm(false, false, this.getCoefficientX()) + "x " + this.formatTerm(false, true, firstFactor) + "·" + this.formatTerm(false, false, this.getCoefficientY()) + "y = " + this.formatTerm(true, false, firstFactor) + "·" + this.formatTerm(true, false, this.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, this.getCoefficientX() * firstFactor) + "x " + this.formatTerm(false, true, this.getCoefficientY() * firstFactor) + "y = " + this.formatTerm(true, false, this.getConstant() * firstFactor));
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction85) + "\n\n");
                sb.append("#");
                sb.append("valor = (" + mcm + "/" + this.formatTerm(true, false, linearEquation.getCoefficientX()) + ") = " + this.formatTerm(true, false, mcm / linearEquation.getCoefficientX()) + "\n");
                final double secondFactor = mcm / linearEquation.getCoefficientX();
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction86) + "\n");
                sb.append("#" + this.formatTerm(true, false, secondFactor) + "·" + this.formatTerm(false, false, linearEquation.getCoefficientX()) + "x " + this.formatTerm(false, true, secondFactor) + "·" + this.formatTerm(false, false, linearEquation.getCoefficientY()) + "y = " + this.formatTerm(true, false, secondFactor) + "·" + this.formatTerm(true, false, linearEquation.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, linearEquation.getCoefficientX() * secondFactor) + "x " + this.formatTerm(false, true, linearEquation.getCoefficientY() * secondFactor) + "y = " + this.formatTerm(true, false, linearEquation.getConstant() * secondFactor));
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction87) + "\n\n");
                sb.append(context.getString(R.string.scd_reduction88) + "\n");
                // The first equation is negated and scaled together, so its x term is -mcm against
                // the second's +mcm. No sign test is needed here: a1·(-mcm / a1) and a2·(mcm / a2)
                // always have opposite signs.
                final double negativeFactor = firstFactor * -1.0;
                sb.append("#" + this.formatTerm(false, false, this.getCoefficientX() * negativeFactor) + "x " + this.formatTerm(false, true, this.getCoefficientY() * -1.0 * firstFactor) + "y = " + this.formatTerm(true, false, this.getConstant() * -1.0 * firstFactor));
                sb.append("#");
                final LinearEquation adjusted = new LinearEquation(this.getCoefficientX() * negativeFactor, this.getCoefficientY() * -1.0 * firstFactor, this.getConstant() * -1.0 * firstFactor);
                final LinearEquation scaled = new LinearEquation(linearEquation.getCoefficientX() * secondFactor, linearEquation.getCoefficientY() * secondFactor, linearEquation.getConstant() * secondFactor);
                sb.append(context.getString(R.string.scd_reduction89) + "\n");
                sb.append(context.getString(R.string.scd_reduction90) + "\n");
                sb.append("#" + this.formatTerm(false, false, adjusted.getCoefficientX()) + "x " + this.formatTerm(false, true, adjusted.getCoefficientY()) + "y = " + this.formatTerm(true, false, adjusted.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, scaled.getCoefficientX()) + "x " + this.formatTerm(false, true, scaled.getCoefficientY()) + "y = " + this.formatTerm(true, false, scaled.getConstant()) + "\n");
                sb.append("______________________\n");
                final double sumY = scaled.getCoefficientY() + adjusted.getCoefficientY();
                final double sumConstant = scaled.getConstant() + adjusted.getConstant();
                sb.append(this.formatTerm(false, false, scaled.getCoefficientX() + adjusted.getCoefficientX()) + "x " + this.formatTerm(false, true, sumY) + "y = " + this.formatTerm(true, false, sumConstant));
                sb.append("#" + context.getString(R.string.scd_reduction91) + "\n");
                sb.append("#" + this.formatTerm(false, false, sumY) + "y = " + this.formatTerm(true, false, sumConstant) + "\n");
                // In the example sumY is -1, so the division lines appear: "-y = -1", "y = -1 /
                // -1", "y = 1". Back-substitution then gives -6x = -12 and x = 2.
                if (sumY != 1.0) {
                    sb.append("y = " + this.formatTerm(true, false, sumConstant) + " / " + this.formatTerm(true, false, sumY) + "\n");
                    sb.append("y = " + this.formatTerm(true, false, sumConstant / sumY));
                }
                final double yValue = sumConstant / sumY;
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction92) + "\n");
                sb.append("#" + this.formatTerm(false, false, adjusted.getCoefficientX()) + "x " + this.formatTerm(false, true, adjusted.getCoefficientY()) + "y = " + this.formatTerm(true, false, adjusted.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, adjusted.getCoefficientX()) + "x " + this.formatTerm(true, true, adjusted.getCoefficientY()) + "·" + this.formatTerm(true, false, yValue) + " = " + this.formatTerm(true, false, adjusted.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, adjusted.getCoefficientX()) + "x " + this.formatTerm(true, true, adjusted.getCoefficientY() * yValue) + " = " + this.formatTerm(true, false, adjusted.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, adjusted.getCoefficientX()) + "x = " + this.formatTerm(true, false, adjusted.getConstant()) + " " + this.formatTerm(true, true, adjusted.getCoefficientY() * -1.0 * yValue) + "\n");
                sb.append(this.formatTerm(false, false, adjusted.getCoefficientX()) + "x = " + this.formatTerm(true, false, adjusted.getConstant() - adjusted.getCoefficientY() * yValue) + "\n");
                if (adjusted.getCoefficientX() != 1.0) {
                    sb.append("x = " + this.formatTerm(true, false, adjusted.getConstant() - adjusted.getCoefficientY() * yValue) + " / " + this.formatTerm(true, false, adjusted.getCoefficientX()) + "\n");
                    sb.append("x = " + this.formatTerm(true, false, (adjusted.getConstant() - adjusted.getCoefficientY() * yValue) / adjusted.getCoefficientX()));
                }
                // Fixed at 13: this branch writes thirteen title/body pairs, because both scalings
                // and the negation each get their own cards.
                steps = 13;
                sb.append("#");
                sb.append("\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\n" + context.getString(R.string.scd_reduction93) + "\n");
                sb.append("\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\n\n");
                sb.append(context.getString(R.string.scd_reduction94) + "\n");
                sb.append(context.getString(R.string.scd_reduction95) + "\n");
                sb.append("#");
                sb.append("x = " + this.formatTerm(true, false, (adjusted.getConstant() - adjusted.getCoefficientY() * yValue) / adjusted.getCoefficientX()) + "\n");
                sb.append("y = " + this.formatTerm(true, false, sumConstant / sumY));
            }
            else {
                // scale the first equation so that y cancels
                sb.append(context.getString(R.string.scd_reduction64) + "\n\n");
                // Reached when the first y coefficient divides the second. Example: 2x + 3y = 8
                // and 3x + 6y = 15 give mcm 6 and factor 2, so the first becomes 4x + 6y = 16. The
                // second is negated to -3x - 6y = -15, and the sum is x = 1. Then 6y = 12, so y =
                // 2.
                sb.append(context.getString(R.string.scd_reduction65));
                sb.append("#");
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction66) + "\n\n");
                sb.append(context.getString(R.string.scd_reduction67) + "\n\n");
                sb.append("#");
                // The y coefficients feed mcm, and the factor divides it by the first y
                // coefficient.
                final int absFirst = Math.abs((int)this.getCoefficientY());
                final int absSecond = Math.abs((int)linearEquation.getCoefficientY());
                final int gcd = MathUtils.gcd(absFirst, absSecond);
                final int mcm = absSecond / gcd * (absFirst / gcd * gcd);
                sb.append("mcm(" + this.formatTerm(true, false, this.getCoefficientY()) + "," + this.formatTerm(true, false, linearEquation.getCoefficientY()) + ") = " + mcm + "\n");
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction68) + "\n\n");
                sb.append("#");
                sb.append("valor = (" + mcm + "/" + this.formatTerm(true, false, this.getCoefficientY()) + ") = " + this.formatTerm(true, false, mcm / this.getCoefficientY()) + "\n");
                final double factor = mcm / this.getCoefficientY();
                sb.append("#");
                sb.append(context.getString(R.string.scd_reduction69) + "\n");
                sb.append("#" + this.formatTerm(true, false, factor) + "·" + this.formatTerm(false, false, this.getCoefficientX()) + "x " + this.formatTerm(true, true, factor) + "·" + this.formatTerm(false, false, this.getCoefficientY()) + "y = " + this.formatTerm(true, false, factor) + "·" + this.formatTerm(true, false, this.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, this.getCoefficientX() * factor) + "x " + this.formatTerm(false, true, this.getCoefficientY() * factor) + "y = " + this.formatTerm(true, false, this.getConstant() * factor));
                sb.append("#");
                final LinearEquation adjusted;
                // Same sign test on y. As in the x version, the second equation is the one
                // negated, and the count starts at 7.
                if ((this.getCoefficientY() * factor > 0.0 && linearEquation.getCoefficientY() > 0.0) || (this.getCoefficientY() * factor < 0.0 && linearEquation.getCoefficientY() < 0.0)) {
                    sb.append(context.getString(R.string.scd_reduction70) + "\n\n");
                    sb.append(context.getString(R.string.scd_reduction71) + "\n");
                    sb.append("#" + this.formatTerm(false, false, linearEquation.getCoefficientX() * -1.0) + "x " + this.formatTerm(false, true, linearEquation.getCoefficientY() * -1.0) + "y = " + this.formatTerm(true, false, linearEquation.getConstant() * -1.0));
                    sb.append("#");
                    adjusted = new LinearEquation(linearEquation.getCoefficientX() * -1.0, linearEquation.getCoefficientY() * -1.0, linearEquation.getConstant() * -1.0);
                    steps = 7;
                }
                else {
                    adjusted = new LinearEquation(linearEquation.getCoefficientX(), linearEquation.getCoefficientY(), linearEquation.getConstant());
                }
                // The scaled first equation is used in the sum and for finding y.
                final LinearEquation scaled = new LinearEquation(this.getCoefficientX() * factor, this.getCoefficientY() * factor, this.getConstant() * factor);
                sb.append(context.getString(R.string.scd_reduction72) + "\n");
                sb.append(context.getString(R.string.scd_reduction73) + "\n");
                sb.append("#" + this.formatTerm(false, false, scaled.getCoefficientX()) + "x " + this.formatTerm(false, true, scaled.getCoefficientY()) + "y = " + this.formatTerm(true, false, scaled.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, adjusted.getCoefficientX()) + "x " + this.formatTerm(false, true, adjusted.getCoefficientY()) + "y = " + this.formatTerm(true, false, adjusted.getConstant()) + "\n");
                sb.append("______________________\n");
                final double sumX = adjusted.getCoefficientX() + scaled.getCoefficientX();
                final double sumConstant = adjusted.getConstant() + scaled.getConstant();
                sb.append(this.formatTerm(false, false, sumX) + "x " + this.formatTerm(false, true, adjusted.getCoefficientY() + scaled.getCoefficientY()) + "y = " + this.formatTerm(true, false, sumConstant));
                sb.append("#");
                ++steps;
                sb.append(context.getString(R.string.scd_reduction74) + "\n");
                sb.append("#" + this.formatTerm(false, false, sumX) + "x = " + this.formatTerm(true, false, sumConstant) + "\n");
                // In the example sumX is exactly 1, so only "x = 1" is shown.
                if (sumX != 1.0) {
                    sb.append("x = " + this.formatTerm(true, false, sumConstant) + " / " + this.formatTerm(true, false, sumX) + "\n");
                    sb.append("x = " + this.formatTerm(true, false, sumConstant / sumX));
                }
                final double xValue = sumConstant / sumX;
                sb.append("#");
                ++steps;
                sb.append(context.getString(R.string.scd_reduction75) + "\n");
                sb.append("#" + this.formatTerm(false, false, scaled.getCoefficientX()) + "x " + this.formatTerm(false, true, scaled.getCoefficientY()) + "y = " + this.formatTerm(true, false, scaled.getConstant()) + "\n");
                // The substitution line shows coefficient·value and then the signed y term, such
                // as "4·1 +6y = 16". It is followed by "4 +6y = 16", "6y = 16 -4" and "6y = 12".
                sb.append(this.formatTerm(true, false, scaled.getCoefficientX()) + "·" + this.formatTerm(true, false, xValue) + " " + this.formatTerm(false, true, scaled.getCoefficientY()) + "y = " + this.formatTerm(true, false, scaled.getConstant()) + "\n");
                sb.append(this.formatTerm(true, false, scaled.getCoefficientX() * xValue) + " " + this.formatTerm(false, true, scaled.getCoefficientY()) + "y = " + this.formatTerm(true, false, scaled.getConstant()) + "\n");
                sb.append(this.formatTerm(false, false, scaled.getCoefficientY()) + "y = " + this.formatTerm(true, false, scaled.getConstant()) + " " + this.formatTerm(true, true, scaled.getCoefficientX() * -1.0 * xValue) + "\n");
                sb.append(this.formatTerm(false, false, scaled.getCoefficientY()) + "y = " + this.formatTerm(true, false, scaled.getConstant() - scaled.getCoefficientX() * xValue) + "\n");
                if (scaled.getCoefficientY() != 1.0) {
                    sb.append("y = " + this.formatTerm(true, false, scaled.getConstant() - scaled.getCoefficientX() * xValue) + " / " + this.formatTerm(true, false, scaled.getCoefficientY()) + "\n");
                    sb.append("y = " + this.formatTerm(true, false, (scaled.getConstant() - scaled.getCoefficientX() * xValue) / scaled.getCoefficientY()));
                }
                sb.append("#");
                ++steps;
                sb.append("\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\n");
                sb.append(context.getString(R.string.scd_reduction76) + "\n");
                sb.append("\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\n\n");
                sb.append(context.getString(R.string.scd_reduction77) + "\n");
                sb.append(context.getString(R.string.scd_reduction78) + "\n");
                sb.append("#");
                sb.append("x = " + this.formatTerm(true, false, xValue) + "\n");
                sb.append("y = " + this.formatTerm(true, false, (scaled.getConstant() - scaled.getCoefficientX() * xValue) / scaled.getCoefficientY()) + "\n");
            }
            // Each type 3 branch leaves its card count in steps: 6 for the direct-cancel branches,
            // 9 or 10 for single scaling, and 13 for scaling both.
            stepCount = steps;
        }
        else {
            // Any other type gives empty text and a step count of 0, and equations and
            // context are not read.
            stepCount = 0;
        }
        // For types 1 to 3, splitting the text on '#' yields exactly twice stepCount segments,
        // because the last segment is the solution or newline body and no trailing '#' is left.
        result[0] = sb.toString();
        result[1] = "" + stepCount;
        return result;
    }
    
    /**
     * Examples: 1 gives "+y", -1 gives "-y", 2 gives " +2y" and -3 gives " -3y". The returned
     * piece carries its own leading sign, and its own space except for ±1.
     */
    public final String formatYTerm() {
        if (this.coefficientY == 1.0) {
            return "+y";
        }
        if (this.coefficientY == -1.0) {
            return "-y";
        }
        if (this.coefficientY > 1.0) {
            return " +" + this.formatTerm(false, false, this.coefficientY) + "y";
        }
        return " " + this.formatTerm(false, false, this.coefficientY) + "y";
    }
    
    /**
     * Joins the x part, formatTerm's y part and the constant with single spaces and no "=": (1,
     * -1, -1) gives "x -y -1". equationText is the form with "=".
     */
    @Override
    public final String toString() {
        String str;
        if (this.coefficientX == 1.0) {
            str = "x";
        }
        else if (this.coefficientX == -1.0) {
            str = "-x";
        }
        else if (this.coefficientX > 1.0) {
            str = " +" + this.formatTerm(false, false, this.coefficientX) + "x";
        }
        else {
            str = " " + this.formatTerm(false, false, this.coefficientX) + "x";
        }
        return str + " " + this.formatYTerm() + " " + this.formatTerm(true, false, this.constant);
    }

    // 3: one solution (a1·b2 - a2·b1 != 0); 2: proportional equations, infinitely many; 1: none.
    // All-zero coefficients with a non-zero constant (0 = 5) have no solution.
    public static final int systemType(final double a1, final double b1, final double c1, final double a2, final double b2, final double c2) {
        // A non-zero determinant means the two lines cross once. The test is exact, so any
        // non-zero residue counts. Example: 2x + 3y = 8 and x - y = -1 give 2·(-1) - 1·3 = -5, so
        // the result is 3.
        if (a1 * b2 - a2 * b1 != 0.0) {
            return 3;
        }
        // With a zero determinant, the system has infinitely many solutions only if the constants
        // keep the coefficients' ratio, checked by cross-multiplying so nothing is divided.
        // Example: (1, 2, 3) and (2, 4, 6) pass both tests and give 2; changing c2 to 7 makes 1·7
        // ≠ 2·3 and gives 1. Two 0 = 0 equations also give 2.
        final boolean anyCoefficient = a1 != 0.0 || b1 != 0.0 || a2 != 0.0 || b2 != 0.0;
        return a1 * c2 == a2 * c1 && b1 * c2 == b2 * c1 && (anyCoefficient || c1 == 0.0 && c2 == 0.0) ? 2 : 1;
    }

    // The equation as the user reads it, like explainSolution's own lines: "2x +3y = 8", "x -y = -1"
    public final String equationText() {
        // Adding 0.0 turns -0.0 into 0.0 so the x coefficient never prints "-0". A zero y
        // coefficient is spelled "+0", because formatTerm would give a bare "0". Example: (0, 0,
        // 5) gives "0x +0y = 5".
        return this.formatTerm(false, false, this.coefficientX + 0.0) + "x " + (this.coefficientY == 0.0 ? "+0" : this.formatTerm(false, true, this.coefficientY)) + "y = " + this.fmt(this.constant);
    }

    // Same shape as explainSolution: {text of '#'-joined segments, step count}, two segments a card
    public final String[] explainEqualization(final LinearEquation second, final String[] equations, final int type, final Context context) {
        // Only a single-solution system is worked out here. Other types reuse explainSolution's
        // fixed cards, so all four explainers give the same text for them.
        if (type != 3) {
            return this.explainSolution(second, equations, type, context);
        }
        final double a1 = this.coefficientX, b1 = this.coefficientY, c1 = this.constant;
        final double a2 = second.coefficientX, b2 = second.coefficientY, c2 = second.constant;
        // The first two segments are the heading card: its title, then both input equations as
        // body. Every later append ends with '#', so finish can open the solution card.
        final StringBuilder sb = new StringBuilder(heading(context.getString(R.string.steps_equalization)) + "#" + equations[0] + "\n" + equations[1] + "#");
        final double x, y;
        int steps;
        // Isolating one variable from both equations needs a non-zero coefficient for it in both,
        // and x is preferred. Otherwise, with a non-zero determinant, one equation has only x and
        // the other only y, as checked case by case against a1·b2 - a2·b1 ≠ 0.
        if (a1 != 0.0 && a2 != 0.0 || b1 != 0.0 && b2 != 0.0) {
            // u is isolated from both equations (x, or y when an x coefficient is 0): u = (c - q·v) / p
            final boolean onX = a1 != 0.0 && a2 != 0.0;
            // u is the isolated variable and v the one solved first. p and q are u's and v's
            // coefficients, so on y the roles of a and b swap.
            final String u = onX ? "x" : "y", v = onX ? "y" : "x";
            final double p1 = onX ? a1 : b1, q1 = onX ? b1 : a1, p2 = onX ? a2 : b2, q2 = onX ? b2 : a2;
            // (c1 - q1·v) / p1 = (c2 - q2·v) / p2 cross-multiplies to (p1·q2 - p2·q1)·v = p1·c2 -
            // p2·c1. den is the determinant on x and its negative on y, so it is non-zero for type
            // 3. Example 2x + 3y = 8, x - y = -1: num = -10, den = -5, y = 2, x = (8 - 6) / 2 = 1.
            final double num = p1 * c2 - p2 * c1, den = p1 * q2 - p2 * q1;
            final double vValue = num / den, uValue = (c1 - q1 * vValue) / p1;
            // getString fills the variable name into the localized title. The body lists both
            // isolated forms, such as "x = (8 -3y) / 2" and "x = (-1 +y) / 1".
            sb.append(context.getString(R.string.steps_isolate_both, u) + "#" + u + " = " + this.isolated(c1, q1, v, p1) + "\n" + u + " = " + this.isolated(c2, q2, v, p2) + "#");
            sb.append(context.getString(R.string.steps_equate, v) + "#" + this.isolated(c1, q1, v, p1) + " = " + this.isolated(c2, q2, v, p2) + "\n");
            // Cross-multiplied form, then expanded: "1·(8 -3y) = 2·(-1 +y)" and "8 -3y = -2 +2y".
            // The next lines from solveLines are "-5y = -10", "y = -10 / (-5)" and "y = 2".
            sb.append(this.par(p2) + "·(" + this.side(c1, q1, v) + ") = " + this.par(p1) + "·(" + this.side(c2, q2, v) + ")\n");
            sb.append(this.side(p2 * c1, p2 * q1, v) + " = " + this.side(p1 * c2, p1 * q2, v) + "\n");
            sb.append(this.solveLines(v, den, num) + "#");
            // Back-substitution uses the first equation's isolated form: "x = (8 - 3·2) / 2", then
            // "x = 1". par wraps negatives, so q1 = -3 would show as "(-3)".
            sb.append(context.getString(R.string.steps_back, v, u) + "#" + u + " = (" + this.fmt(c1) + " - " + this.par(q1) + "·" + this.par(vValue) + ") / " + this.par(p1) + "\n" + u + " = " + this.fmt(uValue) + "#");
            // u and v map back to x and y depending on which variable was isolated.
            x = onX ? uValue : vValue;
            y = onX ? vValue : uValue;
            // Five cards: the heading, isolate, equate, back-substitution and the solution card
            // that finish adds.
            steps = 5;
        }
        else {
            // one equation holds only x and the other only y
            final double ax = a1 != 0.0 ? a1 : a2, cx = a1 != 0.0 ? c1 : c2, by = b1 != 0.0 ? b1 : b2, cy = b1 != 0.0 ? c1 : c2;
            // Each equation is solved on its own. Example: (2, 0, 6) and (0, 3, 9) give ax = 2, cx
            // = 6, by = 3, cy = 9, so x = 3 and y = 3.
            x = cx / ax;
            y = cy / by;
            sb.append(context.getString(R.string.steps_direct) + "#x = " + this.fmt(cx) + " / " + this.par(ax) + "\nx = " + this.fmt(x) + "\ny = " + this.fmt(cy) + " / " + this.par(by) + "\ny = " + this.fmt(y) + "#");
            // Three cards: the heading, the direct divisions and the solution.
            steps = 3;
        }
        return this.finish(sb, x, y, steps, context);
    }

    /**
     * Same result shape and delegation as explainEqualization. x is isolated from one equation and
     * put into the other, which gives y, and then x follows from the isolated form.
     */
    public final String[] explainSubstitution(final LinearEquation second, final String[] equations, final int type, final Context context) {
        if (type != 3) {
            return this.explainSolution(second, equations, type, context);
        }
        // x is isolated from an equation whose x coefficient is not 0 (the first when it can)
        final LinearEquation p = this.coefficientX != 0.0 ? this : second, o = p == this ? second : this;
        // Under type 3 both x coefficients cannot be 0, so p has a non-zero one. o is the other
        // equation, the one x is substituted into.
        final double ap = p.coefficientX, bp = p.coefficientY, cp = p.constant;
        final double ao = o.coefficientX, bo = o.coefficientY, co = o.constant;
        // Putting x = (cp - bp·y) / ap into ao·x + bo·y = co and multiplying by ap gives (ap·bo -
        // ao·bp)·y = ap·co - ao·cp. Example 2x + 3y = 8, x - y = -1: num = -10, den = -5, y = 2, x
        // = (8 - 6) / 2 = 1.
        final double num = ap * co - ao * cp, den = ap * bo - ao * bp;
        final double y = num / den, x = (cp - bp * y) / ap;
        final StringBuilder sb = new StringBuilder(heading(context.getString(R.string.steps_substitution)) + "#" + equations[0] + "\n" + equations[1] + "#");
        // The title receives 1 or 2, matching which equation was isolated. The body is the
        // isolated form, such as "x = (8 -3y) / 2".
        sb.append(context.getString(R.string.steps_isolate_one, p == this ? 1 : 2) + "#x = " + this.isolated(cp, bp, "y", ap) + "#");
        // The first line substitutes the isolated x into the other equation: "1·(8 -3y) / 2 -y =
        // -1". The title is given ap, the factor that the next line multiplies by.
        sb.append(context.getString(R.string.steps_substitute, this.fmt(ap)) + "#" + this.par(ao) + "·" + this.isolated(cp, bp, "y", ap) + this.term(bo, "y") + " = " + this.fmt(co) + "\n");
        // After multiplying by ap, the line reads "1·(8 -3y) -2y = -2". The bo·y term is scaled to
        // ap·bo, and the right side to ap·co.
        sb.append(this.par(ao) + "·(" + this.side(cp, bp, "y") + ")" + this.term(ap * bo, "y") + " = " + this.fmt(ap * co) + "\n");
        sb.append(this.solveLines("y", den, num) + "#");
        // Back-substitution uses p's isolated form: "x = (8 - 3·2) / 2", then "x = 1".
        sb.append(context.getString(R.string.steps_back, "y", "x") + "#x = (" + this.fmt(cp) + " - " + this.par(bp) + "·" + this.par(y) + ") / " + this.par(ap) + "\nx = " + this.fmt(x) + "#");
        // Five cards: the heading, isolate, substitute, back-substitution and the solution.
        return this.finish(sb, x, y, 5, context);
    }

    /**
     * Same result shape and delegation as the other explainers. The system is solved by
     * determinants, with one card for each determinant and one for the two quotients.
     */
    public final String[] explainDeterminant(final LinearEquation second, final String[] equations, final int type, final Context context) {
        if (type != 3) {
            return this.explainSolution(second, equations, type, context);
        }
        final double a1 = this.coefficientX, b1 = this.coefficientY, c1 = this.constant;
        final double a2 = second.coefficientX, b2 = second.coefficientY, c2 = second.constant;
        // d is the system determinant; dx replaces the x column with the constants and dy the y
        // column. Example 2x + 3y = 8, x - y = -1: d = -5, dx = 8·(-1) - (-1)·3 = -5, dy = 2·(-1)
        // - 1·8 = -10, so x = 1 and y = 2. d is non-zero when systemType gives 3 for the same
        // numbers.
        final double d = a1 * b2 - a2 * b1, dx = c1 * b2 - c2 * b1, dy = a1 * c2 - a2 * c1;
        final double x = dx / d, y = dy / d;
        final StringBuilder sb = new StringBuilder(heading(context.getString(R.string.steps_determinant)) + "#" + equations[0] + "\n" + equations[1] + "#");
        // Each body shows the general formula, then minor's numeric line, such as "… = 2·(-1) -
        // 1·3 = -5".
        sb.append(context.getString(R.string.steps_delta) + "#\u0394 = a1·b2 - a2·b1\n" + this.minor("\u0394", a1, b2, a2, b1) + "#");
        sb.append(context.getString(R.string.steps_delta_x) + "#\u0394x = c1·b2 - c2·b1\n" + this.minor("\u0394x", c1, b2, c2, b1) + "#");
        sb.append(context.getString(R.string.steps_delta_y) + "#\u0394y = a1·c2 - a2·c1\n" + this.minor("\u0394y", a1, c2, a2, c1) + "#");
        sb.append(context.getString(R.string.steps_cramer) + "#x = \u0394x / \u0394 = " + this.fmt(dx) + " / " + this.par(d) + " = " + this.fmt(x) + "\ny = \u0394y / \u0394 = " + this.fmt(dy) + " / " + this.par(d) + " = " + this.fmt(y) + "#");
        // Six cards: the heading, three determinants, the quotients and the solution.
        return this.finish(sb, x, y, 6, context);
    }

    // A card title framed by the same block rows as explainSolution's headings
    private static String heading(final String title) {
        // The text ends with a newline after the second block row, so a following '#' starts the
        // body segment.
        return "\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\n" + title + "\n\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\n";
    }

    // The last card (solution heading, x and y); steps counts every card
    private String[] finish(final StringBuilder sb, final double x, final double y, final int steps, final Context context) {
        // Callers leave sb ending in '#', so the heading starts a fresh title segment and the x
        // and y lines form its body. The count is passed through unchanged.
        sb.append(heading(context.getString(R.string.steps_solution)) + "#x = " + this.fmt(x) + "\ny = " + this.fmt(y));
        return new String[] {sb.toString(), "" + steps};
    }

    // "+ 0.0" turns -0.0 into 0.0 so no "-0" is shown
    private String fmt(final double value) {
        // showUnit is true, so 1 and -1 print as digits: fmt(1) is "1" and fmt(-0.0) is "0".
        return this.formatTerm(true, false, value + 0.0);
    }

    /**
     * Negatives get parentheses when they appear in products or as divisors: par(-5) is "(-5)" and
     * par(3) is "3". -0.0 is not below 0.0, and fmt prints it as "0".
     */
    private String par(final double value) {
        return value < 0.0 ? "(" + this.fmt(value) + ")" : this.fmt(value);
    }

    // " +3y", " -y", or nothing for a 0 coefficient
    private String term(final double coefficient, final String variable) {
        // showPlus with no unit digit: 3 gives " +3y", 1 gives " +y" and -1 gives " -y". Zero is
        // dropped entirely, so no "+0y" appears in a written side.
        return coefficient == 0.0 ? "" : " " + this.formatTerm(false, true, coefficient) + variable;
    }

    // c - q·v written out: "8 -3y"
    private String side(final double c, final double q, final String v) {
        // q is negated because the side reads c minus q·v: side(8, 3, "y") is "8 -3y", side(-1,
        // -1, "y") is "-1 +y", and q = 0 leaves just "8".
        return this.fmt(c) + this.term(-q, v);
    }

    /**
     * Writes u = (c - q·v) / p, adding parentheses only when a v term exists. isolated(8, 0, "y",
     * 2) is "8 / 2" and isolated(8, 3, "y", -2) is "(8 -3y) / (-2)".
     */
    private String isolated(final double c, final double q, final String v, final double p) {
        return (q == 0.0 ? this.fmt(c) : "(" + this.side(c, q, v) + ")") + " / " + this.par(p);
    }

    // den·v = num, then (unless den is 1) v = num / den and its value
    private String solveLines(final String v, final double den, final double num) {
        // den + 0.0 avoids "-0", and formatTerm without a unit digit turns den 1 into "y" and -1
        // into "-y".
        final String solved = this.formatTerm(false, false, den + 0.0) + v + " = " + this.fmt(num);
        // With den exactly 1, the first line already gives the value. Otherwise, for example, den
        // -5 and num -10 add "y = -10 / (-5)" and "y = 2".
        return den == 1.0 ? solved : solved + "\n" + v + " = " + this.fmt(num) + " / " + this.par(den) + "\n" + v + " = " + this.fmt(num / den);
    }

    /**
     * Writes p·q - r·s with negatives in parentheses, followed by its value: minor(name, 2, -1, 1,
     * 3) gives "name = 2·(-1) - 1·3 = -5".
     */
    private String minor(final String name, final double p, final double q, final double r, final double s) {
        return name + " = " + this.par(p) + "·" + this.par(q) + " - " + this.par(r) + "·" + this.par(s) + " = " + this.fmt(p * q - r * s);
    }
}
