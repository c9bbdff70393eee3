/*
 * Shrinks image files under a byte limit and turns images into Base64, mostly as RxJava 1
 * Observables. The list methods feed each path in order, via concatMap, into
 * compressImageFileToMaxSize. That method re-runs Compressor on the source file with shrinking
 * bounds and quality until the output fits or the bounds reach their floor. compressImage decodes
 * with a power-of-two sample size and EXIF rotation, then re-encodes. The URL methods download the
 * bytes over HttpURLConnection and Base64-encode them.
 */
package com.dalreto.playcar.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import com.example.mediapicker.entity.Media;
import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.bean.MediaBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ImageCompressUtil {

    /**
     * 400 × 1024 = 409600 bytes. Only files larger than this are recompressed by the size-driven
     * methods.
     */
    public static final int IMAGE_FILE_SIZE = 400 * 1024; // 文件大小(字节)

    /**
     * Default starting limit for both width and height in the shrink loop.
     */
    public static final int IMAGE_PIXEL_MAX_SIZE_HALF = 540; // 长宽像素点

    /**
     * Default floor for width and height. The shrink loop stops once both reach it.
     */
    public static final int IMAGE_PIXEL_MIN_SIZE_HALF = 360; // 长宽像素点

    private ImageCompressUtil() {
    }

    /**
     * 采用压缩转换图片格式
     *
     * @param file
     * @param width
     * @param height
     * @param compressFormat
     * @param quality
     * @param newFilePath
     * @return
     * @throws IOException
     */
    static File compressImage(File file, int width, int height, Bitmap.CompressFormat compressFormat, int quality,
                              String newFilePath) throws IOException {
        //文件夹不存在则创建
        File file1 = new File(newFilePath).getParentFile();
        // Creates missing parent folders so that opening the FileOutputStream does not fail. The
        // result of mkdirs is not checked.
        if (!file1.exists()) {
            file1.mkdirs();
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(newFilePath);
            decodeSampledBitmapFromFile(file, width, height).compress(compressFormat, quality, fileOutputStream);
        } finally {
            // Flushed and closed in finally, so the stream is released even when decoding or
            // compressing throws.
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }

        }
        return new File(newFilePath);
    }

    /**
     * @param file
     * @param reqWidth:得到的压缩图片宽
     * @param reqHeight：得到的压缩图片高
     * @return
     * @throws IOException
     */
    static Bitmap decodeSampledBitmapFromFile(File file, int reqWidth, int reqHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the image's size, with no pixel memory allocated, so the sample
        // size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        // Second pass decodes the pixels, downscaled by inSampleSize.
        Bitmap btp = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        //从图片文件中读取EXIF信息
        ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
        //获取图片的旋转角度，有些系统把拍照的图片旋转了，有的没有旋转
        int degree = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        //根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        // Only the three pure rotation tags change the matrix. Mirrored or undefined orientations
        // leave it as identity, so the bitmap is copied unrotated.
        if (degree == ExifInterface.ORIENTATION_ROTATE_90) {
            matrix.postRotate(90);
        } else if (degree == ExifInterface.ORIENTATION_ROTATE_180) {
            matrix.postRotate(180);
        } else if (degree == ExifInterface.ORIENTATION_ROTATE_270) {
            matrix.postRotate(270);
        }

        //将原始图片按照旋转矩阵进行旋转，并得到新的图片
        return Bitmap.createBitmap(btp, 0, 0, btp.getWidth(), btp.getHeight(), matrix, true);
    }

    /**
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        //获取图片高度和宽度
        int height = options.outHeight;
        int width = options.outWidth;
        // Stays 1 when the image already fits within the requested width and height.
        int inSampleSize = 1;
        //压缩前图片的宽度大于我们想要的图片的宽度或者想要的图片的高度
        if (height > reqHeight || width > reqWidth) {
            //计算压缩前图片长宽的一半
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            //计算压缩比例，即压缩几倍，既压缩成2的倍的倍数，如压缩成原图的1/2、1/4、1/8
            while ((heightRatio / inSampleSize) >= reqHeight
                    && (widthRatio / inSampleSize) >= reqWidth) {
                // Doubles while both half-dimensions divided by the sample size still reach the
                // requested size. For 4000×3000 and a request of 1000×1000, the halves are 2000
                // and 1500: at 1 both reach 1000, so the size becomes 2; at 2, 1500/2 = 750 <
                // 1000, so the result is 2 and the decode is 2000×1500.
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 根据大小压缩图片
     *
     * @param quality         压缩质量
     * @param imgFile         需要压缩的文件
     * @param destinationPath 压缩后的目标目录
     * @return
     */
    public static Observable<String> compressImageFile(int maxH, int maxW, int quality, String destinationPath, String imgFile) {

        // Emits the Compressor output path for files over IMAGE_FILE_SIZE and the original
        // absolute path otherwise. An IOException is passed to onError. Runs on the io scheduler.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    File imgfile = new File(imgFile);
                    if (imgfile.length() > IMAGE_FILE_SIZE) {
                        subscriber.onNext(new Compressor(BaseApplication.getInstance()).setMaxHeight(maxH)
                                .setMaxWidth(maxW)
                                .setQuality(quality).setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .setDestinationDirectoryPath(destinationPath).
                                        compressToFile(imgfile).getAbsolutePath());
                    } else {
                        subscriber.onNext(imgfile.getAbsolutePath());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 根据大小压缩图片
     *
     * @param destinationPath 压缩后的目标目录
     * @return
     */
    public static Observable<String> compressImageFileList(final String destinationPath, List<Media> fileList) {

        // Each Media path is compressed with a quality floor of 100, and existing outputs are
        // reused. concatMap handles one image at a time and keeps the input order, and the results
        // arrive on the main thread.
        return Observable.from(fileList).concatMap(new Func1<Media, Observable<String>>() {
            @Override
            public Observable<String> call(Media media) {
                return compressImageFileToMaxSize(media.path, destinationPath, false, 100);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取网络图片并转为base64
     *
     * @param array
     * @return
     */
    public static Observable<MediaBean> getURLImages(List<MediaBean> array) {

        return Observable.create(new Observable.OnSubscribe<MediaBean>() {
            @Override
            public void call(Subscriber<? super MediaBean> subscriber) {
                // Each bean gets a GET request with a 5-second connect timeout. The body is stored
                // as Base64 on that same bean, which is then emitted. An exception for one bean is
                // passed to onError inside the loop.
                for (MediaBean bean : array) {
                    try {
                        URL url = new URL(bean.getPath());
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        //设置请求方式，默认是GET
                        conn.setRequestMethod("GET");
                        //设置连接超时
                        conn.setConnectTimeout(5 * 1000);
                        InputStream inputStream = conn.getInputStream();
                        bean.setBase64(Base64.encodeToString(readInputStream(inputStream), Base64.DEFAULT));
                        subscriber.onNext(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }

                }


                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io());

    }

    /**
     * 获取网络图片并转为base64
     * @param imageUrl
     * @return
     */
    public static Observable<String> getURLImage(String imageUrl) {

        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {

                    // Same fetch-and-encode steps as getURLImages, for a single URL, emitting the
                    // Base64 text itself.
                    URL url = new URL(imageUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    //设置请求方式，默认是GET
                    conn.setRequestMethod("GET");
                    //设置连接超时
                    conn.setConnectTimeout(5 * 1000);
                    InputStream inputStream = conn.getInputStream();
                    subscriber.onNext(Base64.encodeToString(readInputStream(inputStream), Base64.DEFAULT));
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }

                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io());

    }

    /**
     * 从输入流中获取数据
     *
     * @param inputStream 输入流
     * @return
     * @throws Exception
     */
    private static byte[] readInputStream(InputStream inputStream) throws Exception {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        // Copies in 1 KB chunks until read returns -1, then closes the input stream and returns
        // all the bytes collected.
        while ((len = inputStream.read(buffer)) != -1) {
            bout.write(buffer, 0, len);
        }
        inputStream.close();
        return bout.toByteArray();

    }


    /**
     * bitmap转换成base64字符串
     * @param bitmap bitmap对象
     * @return base64字符串
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        String result;
        ByteArrayOutputStream baos = null;
        try {
            // A null bitmap, or an IOException while writing, makes the method return null.
            // Otherwise the result is a full-quality JPEG in Base64.DEFAULT form, which contains
            // line breaks.
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
                return result;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static Observable<String> compressImageFilesToSize(List<String> fileList,
                                                              final String destinationPath) {

        // Same ordered, one-at-a-time pipeline as compressImageFileList, for plain paths, with a
        // quality floor of 80.
        return Observable.from(fileList).concatMap(new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(String s) {
                return compressImageFileToMaxSize(s, destinationPath, false, 80);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @NonNull
    public static Observable<String> compressImageFileToMaxSize(String path, final String destinationPath, boolean deleteIfExist, int defQuality) {
        // Passing 0 for both sizes selects the defaults of 540 and 360.
        return compressImageFileToMaxSize(path, destinationPath, deleteIfExist, defQuality, 0, 0);
    }

    @NonNull
    public static Observable<String> compressImageFileToMaxSize(String path, final String destinationPath, boolean deleteIfExist,
                                                                final int defQuality, final int maxSize, final int minSize) {
        // Non-positive sizes fall back to the class defaults.
        final int max_size = maxSize <= 0 ? IMAGE_PIXEL_MAX_SIZE_HALF : maxSize;
        final int min_size = minSize <= 0 ? IMAGE_PIXEL_MIN_SIZE_HALF : minSize;
        // The mapping runs on a new thread for each call.
        return Observable.just(path).observeOn(Schedulers.newThread()).map(new Func1<String, String>() {

            @Override
            public String call(String s) {
                // GIF paths, matched case-insensitively, are returned untouched, without any size
                // check.
                if (s.toLowerCase().endsWith(".gif")) {
                    return s;
                }
                File imgFile = new File(s);
                long currentLength = imgFile.length();
                int currentWidth = max_size;
                int currentHeight = max_size;
                // 目标目录中已有同名文件时直接返回或先删除
                if (!TextUtils.isEmpty(s)) {
                    if (s.contains("/")) {
                        // The name keeps its leading slash, so "/a/b/pic.png" maps to
                        // destinationPath + "/pic.png". If that file exists, it is returned as is
                        // when deleteIfExist is false, or deleted before compressing when it is
                        // true.
                        String fileName = s.substring(s.lastIndexOf("/"));
                        String otherPath = destinationPath + fileName;
                        File tempFile = new File(otherPath);
                        if (tempFile.exists()) {
                            if (!deleteIfExist) {
                                return tempFile.getAbsolutePath();
                            }
                            tempFile.delete();
                        }
                    }

                }
                try {
                    if (currentLength > IMAGE_FILE_SIZE) {
                        int quality = 100;
                        int minQuality = defQuality;
                        boolean definition = false;
                        boolean max = false;
                        File targetFile = imgFile;
                        int qualityDef = 1;
                        // Each pass compresses the original file again, not the previous output,
                        // then lowers the quality by a step that grows each pass and cuts both
                        // bounds by 100 down to min_size. With the defaults and defQuality 80, the
                        // passes run at quality 100 and 540, then 90 and 440, then 70 and 360.
                        // After the third pass both bounds sit at 360, so the loop stops even if
                        // the file is still too large. It stops earlier as soon as the output is
                        // at most 409600 bytes.
                        while (currentLength > IMAGE_FILE_SIZE) {
                            targetFile = new Compressor(BaseApplication.getInstance()).
                                    setMaxHeight(currentHeight)
                                    .setMaxWidth(currentWidth)
                                    .setQuality(quality)
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .setDestinationDirectoryPath(destinationPath)
                                    .compressToFile(imgFile);
                            currentLength = targetFile.length();
                            if (quality > minQuality) {
                                quality -= 10 * qualityDef;
                            } else {
                                quality = minQuality;
                            }
                            if (currentHeight > min_size) {
                                currentHeight -= 100;
                                if (currentHeight < min_size) {
                                    currentHeight = min_size;
                                }
                            } else {
                                definition = true;
                            }

                            if (currentWidth > min_size) {
                                currentWidth -= 100;
                                if (currentWidth < min_size) {
                                    currentWidth = min_size;
                                }
                            } else {
                                max = true;
                            }
                            if (definition && max) {
                                break;
                            }
                            //每压缩一次 压缩率递增
                            qualityDef++;
                        }
                        return targetFile.getAbsolutePath();
                    } else {
                        // Small JPEG or JPG files are returned as they are. Any other small format
                        // is re-encoded to JPEG at defQuality, limited to 720×720.
                        String absolutePath = imgFile.getAbsolutePath();
                        absolutePath = absolutePath.toLowerCase();
                        if (absolutePath.endsWith(".jpg") || absolutePath.endsWith(".jpeg")) {
                            return imgFile.getAbsolutePath();
                        }
                        Compressor compressor = new Compressor(BaseApplication.getInstance());
                        return compressor
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .setQuality(defQuality)
                                .setMaxHeight(720)
                                .setDestinationDirectoryPath(destinationPath)
                                .setMaxWidth(720).compressToFile(imgFile).getAbsolutePath();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException makes the mapping emit null, not an error.
                    return null;
                }
            }
        });
    }
}
