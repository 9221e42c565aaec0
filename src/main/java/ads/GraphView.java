/*
 * Draws two linear equations a·x + b·y = k, read from params[2] to params[7], as a blue and a red
 * line on a white grid with numbered ticks every 40 pixels, marks their crossing point with its
 * coordinates and prints both equations in a yellow legend box. Touch handling turns finger drags
 * into offsetX and offsetY, which onDraw applies as a canvas translation, so grid, lines and
 * legend pan together. savedX and savedY carry the offset from one drag to the next, and
 * onTouchEvent calls invalidate to redraw once a drag has moved.
 */
package ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class GraphView extends ImageView {
    /**
     * Finger position at ACTION_DOWN minus the saved offset, so offset = finger - touchStart
     * continues from where the previous drag ended.
     */
    public float touchStartX;
    public float touchStartY;
    /**
     * Current pan offset in pixels, applied by canvas.translate at the start of onDraw.
     */
    public float offsetX;
    public float offsetY;
    /**
     * Offset stored at ACTION_UP and subtracted at the next ACTION_DOWN.
     */
    public float savedX;
    public float savedY;
    /**
     * Set to 1 on ACTION_DOWN and ACTION_UP and 0 before the first touch; the redraw in
     * onTouchEvent requires 1.
     */
    public int touchState;
    public float scale = 1.0f;
    /**
     * Becomes true on the first ACTION_MOVE whose position differs from the down point;
     * onTouchEvent invalidates only after that.
     */
    public boolean dragged;
    /**
     * Must hold at least eight strings: indices 2 to 7 are parsed in onDraw as a1, b1, k1, a2, b2,
     * k2, and a non-numeric entry makes Double.parseDouble throw NumberFormatException while
     * drawing.
     */
    public String[] equationParams;
    /**
     * Pattern "0.##" prints at most two decimals and drops trailing zeros: 2.0 becomes "2" and
     * 0.333 becomes "0.33".
     */
    public DecimalFormat formatter;
    public ScaleGestureDetector scaleDetector;

    public GraphView(Context context, String params[]) {
        super(context);
        this.touchStartX = 0;
        this.touchStartY = 0;
        this.offsetX = 0;
        this.offsetY = 0;
        this.savedX = 0;
        this.savedY = 0;
        this.equationParams = params;
        // The detector receives every touch event passed on by onTouchEvent.
        this.scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        this.formatter = new DecimalFormat("0.##");
    }
    public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener{
        @Override
        public final boolean onScale(ScaleGestureDetector detector){
            // Accepts each scale step without changing scale, so the redraw condition scale == 1
            // keeps holding.
            return true;
        }
    }
    
    /**
     * Used by the legend so a coefficient like 1.50 shows as 1.5; negative values keep their minus
     * sign, which the legend text relies on.
     */
    public final String formatValue(double value){
        return formatter.format(value);
    }
    
    @Override
    public final void onDraw(Canvas canvas) {

        // save and translate pair with restore at the end of onDraw, so the pan offset moves
        // everything drawn in between and does not leak into later drawing.
        canvas.save();
        canvas.translate(offsetX , offsetY);
        super.onDraw(canvas);

        // The area spans ten canvas widths and heights either side so the grid is still there
        // after long drags; with a 1080-pixel width, x runs from -10800 to 10800.
        int startX = -10*canvas.getWidth();
        int startY = -10*canvas.getHeight();
        int endX = 10*canvas.getWidth();
        int endY = 10*canvas.getHeight();

        // The canvas centre is the graph origin, and one unit is 40 pixels from here on.
        int centerX = canvas.getWidth()/2;
        int centerY = canvas.getHeight()/2;

        Rect r = new Rect();
        r.set(startX, startY, endX, endY);

        Paint backGroundPaint = new Paint();
        backGroundPaint.setColor(Color.WHITE);
        backGroundPaint.setStyle(Paint.Style.FILL);

        Paint axisPaint = new Paint();
        axisPaint.setColor(Color.BLACK);
        axisPaint.setStrokeWidth(3);

        Paint pointPaint = new Paint();
        pointPaint.setColor(Color.BLACK);
        pointPaint.setStrokeWidth(10);
        pointPaint.setTextSize(20);

        Paint textPaint1 = new Paint();
        textPaint1.setColor(Color.BLUE);
        textPaint1.setStrokeWidth(10);
        textPaint1.setTextSize(20);

        Paint textPaint2 = new Paint();
        textPaint2.setColor(Color.RED);
        textPaint2.setStrokeWidth(10);
        textPaint2.setTextSize(20);

        Paint redLinePaint = new Paint();
        redLinePaint.setColor(Color.RED);
        redLinePaint.setStrokeWidth(3);

        Paint blueLinePaint = new Paint();
        blueLinePaint.setColor(Color.BLUE);
        blueLinePaint.setStrokeWidth(3);

        Paint rectanglePaint = new Paint();
        rectanglePaint.setColor(Color.rgb(253,253,153));
        rectanglePaint.setStyle(Paint.Style.FILL);

        Paint borderSquare = new Paint();
        borderSquare.setColor(Color.BLACK);
        borderSquare.setStyle(Paint.Style.STROKE);
        borderSquare.setStrokeWidth(10);

        // White background first, then both axes across the whole extended area.
        canvas.drawRect(r, backGroundPaint);
        canvas.drawLine(startX, centerY, endX, centerY, axisPaint);
        canvas.drawLine(centerX, startY, centerX, endY, axisPaint);

        int cont = 0;

        // Positive x ticks every 40 pixels labelled 1, 2, 3, ...; the origin label is skipped, and
        // the -4 and +15 shifts put each number just under its tick.
        for (int i = 0; i < endX; i += 40) {
            canvas.drawLine(centerX + i, centerY + 5, centerX + i, centerY - 5, axisPaint);
            if(i != 0){
                canvas.drawText(""+cont, centerX + i - 4, centerY + 5 + 15, axisPaint);
            }
            cont++;
        }

        cont = 0;

        // Negative x side: cont counts down, so ticks at -40 and -80 read -1 and -2.
        for( int i = 0; i > startX; i-=40){
            canvas.drawLine(centerX+i, centerY+5, centerX+i, centerY-5, axisPaint);
            if(i != 0){
                canvas.drawText(""+cont, centerX+i-4, centerY+5+15, axisPaint);
            }
            cont--;
        }

        cont = 0;

        // Screen y grows downward, so ticks below the origin are labelled -1, -2, ... and the next
        // loop labels those above 1, 2, ...
        for( int i = 0 ; i < endY ; i+=40){
            canvas.drawLine(centerX-5, centerY + i, centerX+5, centerY +i, axisPaint);
            if(i != 0){
                canvas.drawText(""+cont, centerX-5-15, centerY+i+4, axisPaint);
            }
            cont--;
        }

        cont = 0;

        for( int i = 0 ; i > startY ; i-=40 ){
            canvas.drawLine(centerX-5, centerY + i, centerX+5, centerY +i, axisPaint);
            if(i != 0){
                canvas.drawText(""+cont, centerX-5-15, centerY+i+4, axisPaint);
            }
            cont++;
        }

        //x1
        double primera = Double.parseDouble(equationParams[2]);
        //y1
        double segunda = Double.parseDouble(equationParams[3]);
        //k1
        double tercera = Double.parseDouble(equationParams[4]);

        // y values of the first line at x = startX and x = endX in graph units, from y = (k1 -
        // a1·x) / b1; such far x values make the segment run past every visible edge.
        float primer = (float) ((tercera - primera * startX) / segunda);
        float segundo = (float) ((tercera - primera * endX) / segunda);

        //x2
        double cuarta = Double.parseDouble(equationParams[5]);
        // y2
        double quinta = Double.parseDouble(equationParams[6]);
        // k2
        double sexta = Double.parseDouble(equationParams[7]);

        // Intersection point of both lines
        double z2 = (sexta*primera - tercera*cuarta)/(quinta*primera - cuarta*segunda);
        // x comes from the first equation, or from the second when the first has no x
        float x = (float) (primera != 0 ? (tercera - z2 * segunda) / primera : (sexta - z2 * quinta) / cuarta);

        // Worked example: x + y = 3 and x - y = 1 give z2 = (1·1 - 3·1) / (-1·1 - 1·1) = 1 and x =
        // (3 - 1) / 1 = 2, so the point is (2, 1).
        float y = (float) z2;


        // Graph units become pixels as centerX + 40·x and centerY - 40·y; the minus makes positive
        // y go up.
        float xStart = centerX+startX*40;
        float yStart = centerY-40*primer;

        float xEnd = centerX+endX*40;
        float yEnd = centerY-40*segundo;
        // A zero y coefficient is the vertical line x = k1 / x1
        if (segunda == 0) {
            // With b1 = 0 the divisions above give an infinite or NaN float instead of throwing,
            // and these assignments replace them; for example 2x = 6 draws x = 3 at centerX + 120
            // across the full height.
            xStart = xEnd = centerX+40*(float)(tercera / primera);
            yStart = startY;
            yEnd = endY;
        }

        canvas.drawLine(xStart, yStart, xEnd, yEnd, blueLinePaint);

        float xStart2 = centerX+startX*40;
        // Same construction for the second equation, with a2, b2, k2 in place of a1, b1, k1.
        float yStart2 = centerY-40*(float)((sexta - cuarta * startX) / quinta);

        float xEnd2 = centerX+endX*40;
        float yEnd2 = centerY-40*(float)((sexta - cuarta * endX) / quinta);
        // Vertical case for the second line: x = k2 / a2.
        if (quinta == 0) {
            xStart2 = xEnd2 = centerX+40*(float)(sexta / cuarta);
            yStart2 = startY;
            yEnd2 = endY;
        }

        canvas.drawLine(xStart2, yStart2, xEnd2, yEnd2, redLinePaint);

        // Parallel or coincident lines have no single crossing point to mark
        if (quinta*primera - cuarta*segunda != 0) {
            // For the example above the dot sits 80 pixels right of and 40 pixels above the
            // centre, with "(2,1)" drawn 35 pixels to its right.
            float xp = centerX + x * 40;
            float yp = centerY - y * 40;

            canvas.drawPoint(xp, yp, pointPaint);

            NumberFormat formatter = new DecimalFormat("0.##");
            String pos = "(" + formatter.format(x) + "," + formatter.format(y) + ")";
            canvas.drawText(pos,xp + 35,yp,pointPaint);
        }

        // Legend box at the top-left of the translated canvas, 170 by 70 pixels, filled then
        // outlined, so it pans with the rest.
        canvas.drawRect(0,0,170,70, rectanglePaint);
        canvas.drawRect(0,0,170,70, borderSquare);
        // The sign of b1 picks the joiner: when negative, formatValue already prints the minus and
        // no "+" is added, so a1 = 2, b1 = -3, k1 = 4 gives "2x -3y = 4"; coefficients of exactly
        // 1 or -1 print as a bare x, -x or y.
        if ( segunda < 0) {
            if (primera == 1 && segunda == -1) {
                canvas.drawText("x -y = " + formatValue(tercera), 25, 25, textPaint1);
            } else if (primera == -1 && segunda == -1) {
                canvas.drawText("-x -y = " + formatValue(tercera), 25, 25, textPaint1);
            } else if (primera == 1) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("x ");
                stringBuilder.append(formatValue(segunda));
                stringBuilder.append("y = ");
                stringBuilder.append(formatValue(tercera));
                canvas.drawText(stringBuilder.toString(), 25, 25, textPaint1);
            } else if (primera == -1) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("-x ");
                stringBuilder.append(formatValue(segunda));
                stringBuilder.append("y = ");
                stringBuilder.append(formatValue(tercera));
                canvas.drawText(stringBuilder.toString(), 25, 25, textPaint1);
            } else if (segunda == -1) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(formatValue(primera));
                stringBuilder.append("x - y = ");
                stringBuilder.append(formatValue(tercera));
                canvas.drawText(stringBuilder.toString(), 25, 25, textPaint1);
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(formatValue(primera));
                stringBuilder.append("x ");
                stringBuilder.append(formatValue(segunda));
                stringBuilder.append("y = ");
                stringBuilder.append(formatValue(tercera));
                canvas.drawText(stringBuilder.toString(), 25, 25, textPaint1);
            }
        } else {
            // Non-negative b1, 0 included, lands here, so a1 = 2, b1 = 3, k1 = 4 gives "2x + 3y =
            // 4" and b1 = 0 prints a "0y" term.
            if (primera == 1 && segunda == 1) {
                canvas.drawText("x +y = " + formatValue(tercera), 25, 25, textPaint1);
            } else if (primera == -1 && segunda == 1) {
                canvas.drawText("-x +y = " + formatValue(tercera), 25, 25, textPaint1);
            } else if (primera == 1) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("x + ");
                stringBuilder.append(formatValue(segunda));
                stringBuilder.append("y = ");
                stringBuilder.append(formatValue(tercera));
                canvas.drawText(stringBuilder.toString(), 25, 25, textPaint1);
            } else if (primera == -1) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("-x + ");
                stringBuilder.append(formatValue(segunda));
                stringBuilder.append("y = ");
                stringBuilder.append(formatValue(tercera));
                canvas.drawText(stringBuilder.toString(), 25, 25, textPaint1);
            } else if (segunda == 1) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(formatValue(primera));
                stringBuilder.append("x + y = ");
                stringBuilder.append(formatValue(tercera));
                canvas.drawText(stringBuilder.toString(), 25, 25, textPaint1);
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(formatValue(primera));
                stringBuilder.append("x + ");
                stringBuilder.append(formatValue(segunda));
                stringBuilder.append("y = ");
                stringBuilder.append(formatValue(tercera));
                canvas.drawText(stringBuilder.toString(), 25, 25, textPaint1);
            }
        }

        // Second equation with the same rules, drawn in red at y = 55, below the first legend
        // line.
        if ( quinta < 0) {
            if (cuarta == 1 && quinta == -1) {
                canvas.drawText("x -y = " + formatValue(sexta), 25, 55, textPaint2);
            } else if (cuarta == -1 && quinta == -1) {
                canvas.drawText("-x -y = " + formatValue(sexta), 25, 55, textPaint2);
            } else if (cuarta == 1) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("x ");
                stringBuilder.append(formatValue(quinta));
                stringBuilder.append("y = ");
                stringBuilder.append(formatValue(sexta));
                canvas.drawText(stringBuilder.toString(), 25, 55, textPaint2);
            } else if (cuarta == -1) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("-x ");
                stringBuilder.append(formatValue(quinta));
                stringBuilder.append("y = ");
                stringBuilder.append(formatValue(sexta));
                canvas.drawText(stringBuilder.toString(), 25, 55, textPaint2);
            } else if (quinta == -1) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(formatValue(cuarta));
                stringBuilder.append("x - y = ");
                stringBuilder.append(formatValue(sexta));
                canvas.drawText(stringBuilder.toString(), 25, 55, textPaint2);
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(formatValue(cuarta));
                stringBuilder.append("x ");
                stringBuilder.append(formatValue(quinta));
                stringBuilder.append("y = ");
                stringBuilder.append(formatValue(sexta));
                canvas.drawText(stringBuilder.toString(), 25, 55, textPaint2);
            }
        } else {
            if (cuarta == 1 && quinta == 1) {
                canvas.drawText("x +y = " + formatValue(sexta), 25, 55, textPaint2);
            } else if (cuarta == -1 && quinta == 1) {
                canvas.drawText("-x +y = " + formatValue(sexta), 25, 55, textPaint2);
            } else if (cuarta == 1) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("x + ");
                stringBuilder.append(formatValue(quinta));
                stringBuilder.append("y = ");
                stringBuilder.append(formatValue(sexta));
                canvas.drawText(stringBuilder.toString(), 25, 55, textPaint2);
            } else if (cuarta == -1) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("-x + ");
                stringBuilder.append(formatValue(quinta));
                stringBuilder.append("y = ");
                stringBuilder.append(formatValue(sexta));
                canvas.drawText(stringBuilder.toString(), 25, 55, textPaint2);
            } else if (quinta == 1) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(formatValue(cuarta));
                stringBuilder.append("x + y = ");
                stringBuilder.append(formatValue(sexta));
                canvas.drawText(stringBuilder.toString(), 25, 55, textPaint2);
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(formatValue(cuarta));
                stringBuilder.append("x + ");
                stringBuilder.append(formatValue(quinta));
                stringBuilder.append("y = ");
                stringBuilder.append(formatValue(sexta));
                canvas.drawText(stringBuilder.toString(), 25, 55, textPaint2);
            }
        }
        canvas.restore();
    }
    
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // ACTION_MASK strips the pointer index bits, so secondary-pointer down and up codes match
        // none of the three cases.
        int action = event.getAction() & android.view.MotionEvent.ACTION_MASK;

        switch (action) {

            case MotionEvent.ACTION_DOWN: {

                touchState = 1;

                // Storing finger minus saved offset makes the next move continue the old pan:
                // savedX 100 and a down at x 300 give touchStartX 200, and a move to 350 sets
                // offsetX 150.
                touchStartX = event.getX()- this.savedX;
                touchStartY = event.getY()- this.savedY;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                this.offsetX = event.getX() - touchStartX;
                this.offsetY = event.getY() - touchStartY;

                // touchStart + saved equals the down coordinate, so diffX and diffY measure
                // movement since ACTION_DOWN.
                double diffX = event.getX() - (touchStartX + this.savedX);
                double diffY = event.getY() - (touchStartY + this.savedY);
                double d = Math.sqrt(Math.pow(diffY, 2) + Math.pow(diffX, 2));
                if (d > 0)
                    this.dragged = true;


                break;
            }
            // Last case, so the switch ends here; the current offset becomes the base for the next
            // drag.
            case MotionEvent.ACTION_UP: {
                touchState = 1;

                this.savedX = this.offsetX;
                this.savedY = this.offsetY;
            }
        }

        scaleDetector.onTouchEvent(event);

        // Redraw only once a drag has moved and scale is still 1; returning true keeps the
        // gesture's later events coming to this view.
        if (touchState == 1 && scale == 1 && dragged){
            invalidate();
        }
        return true;
    }
    
    
}
