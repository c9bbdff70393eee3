/*
 * Draws an audio spectrum as vertical lines centred on the view's mid-height. updateVisualizer
 * turns FFT bytes, stored as interleaved real and imaginary pairs, into magnitudes and triggers a
 * redraw. onDraw then draws mSpectrumNum lines. clearStatus feeds an all-zero buffer so the bars
 * fall to their minimum height.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dalreto.playcar.R;

public class VisualizerView extends View {
    private byte[] mBytes;
    private float[] mPoints;
    private Rect mRect = new Rect();

    private Paint mForePaint = new Paint();
    private int mSpectrumNum = 24;
    private boolean mFirst = true;
    private int mLineColor;

    public VisualizerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.VisualizerView);
        mLineColor = a.getColor(R.styleable.VisualizerView_line_color, getContext().getResources().getColor(R.color.toolbar_right_text));
        mSpectrumNum = a.getInt(R.styleable.VisualizerView_spectrum_number, 24);
        a.recycle();
        init();
    }

    public VisualizerView(Context context) {
        this(context, null);
    }

    public VisualizerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        mBytes = null;
        mForePaint.setStrokeWidth(8f);
        mForePaint.setAntiAlias(true);
        mForePaint.setColor(mLineColor);
    }

    public void updateVisualizer(byte[] fft) {
        //记录首次回调
        if (mFirst) {
            mFirst = false;
        }
        // Bin i reads fft[2i] and fft[2i+1], so the input needs at least 2 × mSpectrumNum bytes;
        // clearStatus supplies exactly that. For example, 3 and 4 give a magnitude of 5.
        // Magnitudes above 127 wrap negative in the byte cast, and onDraw later treats them as
        // 127.
        byte[] model = new byte[fft.length / 2 + 1];
        model[0] = (byte) Math.abs(fft[0]);
        //角标计算
        int j = 2;

        //控制频谱个数
        for (int i = 1; i < mSpectrumNum; ) {
            byte rfk = fft[j];
            byte ifk = fft[j + 1];
            model[i] = (byte) Math.hypot(rfk, ifk);
            j += 2;
            i++;
        }
        mBytes = model;
        invalidate();
    }

    //音频释放，清除频谱
    public void clearStatus() {
        updateVisualizer(new byte[mSpectrumNum * 2]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBytes == null) return;
        // The point buffer only grows and holds four floats, one segment, per bar.
        if (mPoints == null || mPoints.length < mBytes.length * 4) {
            mPoints = new float[mBytes.length * 4];
        }
        mRect.set(0, 0, getWidth(), getHeight());
        //频谱柱条宽度
        int barWidth = mRect.width() / mSpectrumNum;
        int baseX, baseY ;
        baseY = mRect.height() / 2;
        for (int i = 0; i < mSpectrumNum; i++) {
            //示例取前10个柱状
            int k = i % 10;
            //解决爆音
            if (mBytes[k] < 0) {
                //根据需要弄成127或者-127
                mBytes[k] = 127;
            }
            //解决无声状态依然晃动
            if (mBytes[k] < 2) {
                mBytes[k] = 2;
            }
            baseX = barWidth * i + barWidth;
            //绘制
            mPoints[i * 4] = (float) baseX;
            mPoints[i * 4 + 1] = (float) (baseY + mBytes[k]/2);
            mPoints[i * 4 + 2] = (float) baseX;
            mPoints[i * 4 + 3] = (float) (baseY - mBytes[k]/2);
        }
        canvas.drawLines(mPoints, mForePaint);

    }
}
