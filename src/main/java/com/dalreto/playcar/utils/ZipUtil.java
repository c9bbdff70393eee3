/*
 * Extracts a zip archive into a directory, either synchronously with percentage callbacks or on an
 * RxJava io thread with one result delivered on the Android main thread. Both paths walk entries
 * with ZipInputStream, create folders for directory entries and copy file entries in 1024-byte
 * chunks. Every target first passes checkInsideDir, whose exception ends extraction through the
 * error callback. The synchronous path sums uncompressed sizes with getZipSize to scale progress,
 * and ZipSubscriber turns the Rx signals into IProgress calls.
 */
package com.dalreto.playcar.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZipUtil {

    /**
     * 解压文件
     * @param zipPath 压缩包路径
     * @param unzipPath 解压后存放路径
     * @param progress 进度回调
     */
    public static void unZip(String zipPath,String unzipPath,IProgress progress){
        // A missing archive is reported through onError and returns without calling onDone.
        File file = new File(zipPath);
        if (!file.exists()){
            progress.onError("zip\u4e0d\u5b58\u5728 "+zipPath);
            return;
        }

        ZipInputStream inZip = null;
        // The sum of uncompressed entry sizes becomes the denominator for the percentages passed
        // to onProgress.
        long total = getZipSize(zipPath);
        long progressTotal = 0;
        try {
            inZip = new ZipInputStream(new FileInputStream(zipPath));
            // A stream whose available() reports 0 is reported as an error before any entry is
            // read.
            if (inZip == null || inZip.available() == 0){
                progress.onError("zip\u9519\u8bef");
                return;
            }
            ZipEntry zipEntry = null;
            String szName = "";
            // getNextEntry moves the stream to the next entry's data, so read below returns only
            // that entry's bytes until it yields -1.
            while ((zipEntry = inZip.getNextEntry()) != null) {
                szName = zipEntry.getName();
                // Directory entry names end with '/', so the last character is dropped (for
                // example "img/" becomes "img") before the folder path is built.
                if (zipEntry.isDirectory()) {

                    //获取部件的文件夹名
                    szName = szName.substring(0, szName.length() - 1);
                    File folder = new File(unzipPath + File.separator + szName);
                    // The check runs before mkdirs, so an entry such as "../x/" throws before
                    // anything is created outside unzipPath.
                    checkInsideDir(unzipPath, folder, zipEntry.getName());
                    folder.mkdirs();
                } else {
                    file = new File(unzipPath + "/" +szName);
                    checkInsideDir(unzipPath, file, zipEntry.getName());
                    // Parent folders are created here because a file entry can appear without a
                    // separate directory entry for its parent.
                    if (!file.exists()){
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    //获取文件的输出流
                    FileOutputStream out = new FileOutputStream(file);
                    int len = -1;
                    byte[] buffer=new byte[1024];

                    while((len = inZip.read(buffer)) != -1){
                        //累计已读取的字节数并回调进度
                        progressTotal += len;
                        // Multiplying before dividing keeps integer precision: with total 2048,
                        // the first 1024-byte read gives 1024*100/2048 = 50.
                        progress.onProgress((int) (progressTotal*100/total));
                        //从缓冲区（0）位置写入（字节）字节
                        out.write(buffer,0,len);
                        out.flush();
                    }
                    out.close();
                }
            }
            // onDone is reached only after the loop has copied the last entry.
            progress.onDone();

        } catch (Exception e) {
            // Any exception, including the IOException from checkInsideDir, stops extraction at
            // that entry and passes its message to onError; files already written stay in place.
            progress.onError(e.getMessage());
        }finally {
            // The stream is closed on both success and failure, and a failed close is also
            // reported through onError.
            try {
                if (inZip != null) {
                    inZip.close();
                }
            }catch (IOException e){
                progress.onError(e.getMessage());
            }
        }

    }

    /**
     * rx 解压文件
     * @param filePath 压缩包路径
     * @param outPath 解压后存放路径
     * @param subscriber 结果回调
     */
    public static void rxUnZip(String filePath, String outPath, ZipSubscriber subscriber) {
        // The OnSubscribe body runs on each subscription, and subscribeOn moves the file work onto
        // the io scheduler.
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> observer) {
                ZipInputStream zis = null;
                File file = new File(filePath);
                // Errors go to the observer as exceptions; ZipSubscriber.onError(Throwable)
                // forwards only their message.
                if (!file.exists()){
                    observer.onError(new Exception("zip\u4e0d\u5b58\u5728 "+filePath));
                    return;
                }
                try{
                    zis = new ZipInputStream(new FileInputStream(filePath));
                    if (zis == null || zis.available() == 0) {
                        observer.onError(new Exception("zip\u9519\u8bef"));
                        return;
                    }
                    ZipEntry zipEntry = null;
                    String szName = "";
                    while ((zipEntry = zis.getNextEntry()) != null) {
                        szName = zipEntry.getName();
                        if (zipEntry.isDirectory()) {
                            //获取部件的文件夹名
                            szName = szName.substring(0, szName.length() - 1);
                            file = new File(outPath + File.separator + szName);
                            checkInsideDir(outPath, file, zipEntry.getName());
                            file.mkdirs();
                        } else {
                            file = new File(outPath +"/"+ szName);
                            checkInsideDir(outPath, file, zipEntry.getName());
                            if (!file.exists()) {
                                file.getParentFile().mkdirs();
                                file.createNewFile();
                            }
                            //获取文件的输出流
                            FileOutputStream out = new FileOutputStream(file);
                            int len = -1;
                            byte[] buffer = new byte[1024];
                            while ((len = zis.read(buffer)) != -1) {

                                //从缓冲区（0）位置写入（字节）字节
                                out.write(buffer, 0, len);
                                out.flush();
                            }
                            out.close();
                        }
                    }
                    // Success emits one null item, which ZipSubscriber maps to onDone; this path
                    // makes no onProgress calls.
                    observer.onNext(null);
                } catch (Exception e){
                    observer.onError(e);
                }finally {
                    try {
                        if (zis != null) {
                            zis.close();
                        }
                    }catch (IOException e){
                        observer.onError(e);
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 确认解压目标位于解压目录之内
     */
    private static void checkInsideDir(String baseDir, File target, String entryName) throws IOException {
        // Canonical paths resolve ".." and symlinks: with base /data/out, the entry "../evil"
        // resolves to /data/evil and throws.
        String basePath = new File(baseDir + File.separator).getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // Adding the separator keeps a sibling such as /data/outside from matching the base
        // /data/out.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("zip entry outside target directory: " + entryName);
        }
    }

    /**
     * 得到zip内所有文件解压后的总大小
     */
    private static long getZipSize(String zipFilePath) {
        long size = 0;
        try {
            // ZipFile reads sizes from the archive's directory without decompressing anything; if
            // opening fails, 0 is returned.
            Enumeration<?> entries = (Enumeration<?>) new ZipFile(zipFilePath).entries();

            while (entries.hasMoreElements()) {
                size += ((ZipEntry) entries.nextElement()).getSize();
            }
        } catch (IOException e) {
        }
        return size;
    }

    /**
     * Listener for unZip; onProgress receives a percentage of bytes written against getZipSize's
     * total.
     */
    public interface IProgress {
        void onError(String msg);
        void onDone();
        void onProgress(int done);
    }

    /**
     * Adapts Rx signals to IProgress: a Throwable becomes its message string and the single onNext
     * becomes onDone, so subclasses only implement the three IProgress methods.
     */
    public static abstract class ZipSubscriber extends Subscriber<Object> implements IProgress {

        /**
         * Left empty because success is signalled through onNext.
         */
        @Override
        public void onCompleted() {
        }
        @Override
        public void onError(Throwable throwable) {
            onError(throwable.getMessage());
        }

        @Override
        public void onNext(Object o) {
            onDone();
        }
    }
}
