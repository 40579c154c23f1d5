package cn.iwgang.countdownview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the CountdownView library: a small view that counts down from the time it is given
 * and shows the time left as HH:MM:SS, then tells its end listener once.
 */
public class CountdownView extends View {
	public interface OnCountdownEndListener {
		void onEnd(CountdownView cv);
	}

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			update();
		}
	};
	private OnCountdownEndListener endListener;
	private long endTime;
	private long remaining;

	public CountdownView(Context context) {
		this(context, null);
	}

	public CountdownView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// The stub fixes the text to black at 14sp and ignores the XML attributes, unlike the
		// library, which reads text style and shown units from them.
		paint.setColor(Color.BLACK);
		paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
	}

	/** Starts counting down from millis (the library's start); nothing runs for millis <= 0. */
	public void a(long millis) {
		handler.removeCallbacks(tick);
		if (millis <= 0) {
			return;
		}
		endTime = SystemClock.uptimeMillis() + millis;
		update();
	}

	public void setOnCountdownEndListener(OnCountdownEndListener listener) {
		endListener = listener;
	}

	private void update() {
		remaining = Math.max(0, endTime - SystemClock.uptimeMillis());
		invalidate();
		if (remaining == 0) {
			if (endListener != null) {
				endListener.onEnd(this);
			}
			return;
		}
		// next run when the shown second changes
		long delay = remaining % 1000;
		handler.postDelayed(tick, delay == 0 ? 1000 : delay);
	}

	private String text() {
		long seconds = (remaining + 999) / 1000;
		return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Paint.FontMetrics fm = paint.getFontMetrics();
		int width = (int) Math.ceil(paint.measureText(text())) + getPaddingLeft() + getPaddingRight();
		int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawText(text(), getPaddingLeft(), getPaddingTop() - paint.getFontMetrics().ascent, paint);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		handler.removeCallbacks(tick);
	}
}
