/*
 * Turns a string into a QR code Bitmap using ZXing's QRCodeWriter. The short overload fills in
 * UTF-8, error correction H, margin 2, and black on white. The full overload adds only the
 * non-empty hints, encodes to a BitMatrix of the requested size, and maps each set cell to the
 * foreground colour and the rest to the background in a row-major pixel array. It then copies that
 * array into an ARGB_8888 bitmap. Empty input, a negative size, or a WriterException gives null.
 */
package com.dalreto.playcar.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 二维码工具类
 */
public class QRCodeUtil {
    public static @Nullable Bitmap createQRCodeBitmap(String string, int widthPix, int heightPix) {
        // Delegates with fixed defaults: UTF-8 charset, error correction level "H", margin "2",
        // and black modules on a white background.
        return createQRCodeBitmap(string, widthPix, heightPix, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    /**
     * Function: :通过字符串生成二维码
     *
     * @param string  -- 编码字符串
     * @param widthPix --二维码图片的宽度
     * @param heightPix --二维码图片的高度
     * @param character_set --字符集/字符转码格式，为空时不设置
     * @param error_correction --容错级别 (可选值为: H、Q、M、L)，为空时不设置
     * @param marGin --二维码图片留白边距，为空时不设置
     * @param foregroundColor 二维码第一色
     * @param backgroundColor  二维码第二色
     * @return 生成的二维码图片，失败时为null
     */
    public static @Nullable
    Bitmap createQRCodeBitmap(String string, int widthPix, int heightPix, @Nullable String character_set,
                              @Nullable String error_correction, @Nullable String marGin, @ColorInt int
                                      foregroundColor, @ColorInt int backgroundColor) {

        /** 1.参数合法性判断 */
        if (TextUtils.isEmpty(string)) {
            return null;
        }

        // Negative sizes are rejected before ZXing sees them.
        if (widthPix < 0 || heightPix < 0) {
            return null;
        }

        try {
            /** 2.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            // --设置字符集/字符转码格式。
            if (!TextUtils.isEmpty(character_set)) {
                // Each hint is added only when its argument is non-empty, so passing null or ""
                // leaves ZXing's own default in place.
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            }

            // --设置容错级别。可选值为: H、M、Q、L
            if (!TextUtils.isEmpty(error_correction)) {
                // The level is passed as its letter string, for example "H", rather than as an
                // ErrorCorrectionLevel value.
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }

            // --设置 二维码边距
            if (!TextUtils.isEmpty(marGin)) {
                // The margin is passed as text and measured in QR modules, not in pixels.
                hst.put(EncodeHintType.MARGIN, marGin);
            }

            // --解析string，生成位矩阵
            BitMatrix matrix = new QRCodeWriter().encode(string, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色 */
            int[] pixels = new int[widthPix * heightPix];
            // --遍历生成二维码位矩阵每一行
            for (int y = 0; y < heightPix; y++) {
                // --遍历生成二维码每一行具体字符
                for (int x = 0; x < widthPix; x++) {
                    // The matrix is sized to the requested width and height, so every (x, y) in
                    // these loops has a cell.
                    if (matrix.get(x, y)) {
                        // Row-major index: with widthPix 200, the pixel at x=5, y=2 goes to index
                        // 2*200+5 = 405. The same stride is passed to setPixels below.
                        pixels[y * widthPix + x] = foregroundColor;
                    } else {
                        pixels[y * widthPix + x] = backgroundColor;
                    }
                }
            }

            /** 4.创建Bitmap,并为其设置颜色*/
            // --生成二维码图片=pixels[]+bitmap
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // --为Bitmap设置颜色
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            // An encoding failure is only printed. The method then falls through to return null.
            e.printStackTrace();
        }

        return null;
    }
}
