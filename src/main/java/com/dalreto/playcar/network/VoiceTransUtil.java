/*
 * Turns an AMR voice recording into text through one of two remote speech services, chosen in
 * translation by vLen. Recordings with vLen below 7 are sent whole as one base64 request. Longer
 * ones are split on an io thread into chunks of whole frames of at least 1024 bytes, each sent as
 * its own request with a byte offset, length, end flag and one shared speech id. Results reach the
 * TransListener on the main thread; success is reported for every chunk with its end flag, while
 * failures and errors are reported only for the chunk marked end=1.
 */
package com.dalreto.playcar.network;

import android.content.Context;

import com.dalreto.playcar.bean.VoiceTransAiLabBean;
import com.dalreto.playcar.bean.VoiceTransEchoBean;
import com.dalreto.playcar.services.VoiceTransRequestServices;
import com.dalreto.playcar.utils.FileUtils;
import com.dalreto.playcar.utils.HLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VoiceTransUtil {

    private Context context;

    private File file;

    /**
     * Compared with 7 in translation to choose between the single-request and chunked paths.
     */
    private int vLen;

    public VoiceTransUtil(Context context, File file, int vLen){
        this.context = context;
        this.file = file;
        this.vLen = vLen;
    }

    public void translation(final TransListener transListener) {

        // Example: vLen 6 takes the single request, vLen 7 the chunked one.
        if (vLen<7){
            trans_by_echo( transListener);
        }else {
            trans_by_AI_Lab( transListener);
        }
    }

    private void trans_by_AI_Lab(final TransListener transListener) {
        Observable.create(new Observable.OnSubscribe<VoiceSpeechBean>() {
            @Override
            public void call(Subscriber<? super VoiceSpeechBean> subscriber) {
                // One id per file, sent with every chunk of it: 32 hex characters from a UUID
                // without dashes.
                String speech_id = UUID.randomUUID().toString().replace("-", "");

                try {
                    FileInputStream fis = new FileInputStream(file);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The first 6 bytes of the file are copied unchanged into the buffer, so only
                    // the first chunk carries the file header.
                    int amrHelSiz = 6;
                    int fSSize = 1;
                    int typeSize = 1;
                    byte[] helByte = new byte[amrHelSiz];
                    int seq = 0;
                    int len = 0;
                    int end = 0;
                    /**
                     * 读取amr head信息
                     */
                    int len1 = fis.read(helByte);
                    byteArrayOutputStream.write(helByte);

                    HLog.v("amr头部",String.valueOf(helByte));

                    // An empty file reads -1 here, so nothing is emitted and the listener is never
                    // called.
                    if (len1 != -1) {
                        /**
                         * 读取第一帧，这里获取帧类型，根据一定的规则确定每一帧的类型
                         * 根据帧的类型可以计算每次执行read读取的字节数，来保证读取到是一完整正确的帧数据
                         */
                        byte[] frame1 = new byte[fSSize];
                        fis.read(frame1);
                        HLog.v("amr首帧头",String.valueOf(frame1));
                        byteArrayOutputStream.write(frame1);
                        // & 255 turns the signed byte into 0..255. getFrameSize counts the type
                        // byte, so one byte less remains to read: type 60 gives 32, so 31 more
                        // bytes are read. An unknown type gives 0, and Math.max keeps the array
                        // empty.
                        int frameType = frame1[0] & 255;
                        byte[] framePart = new byte[Math.max(getFrameSize(frameType)-fSSize, 0)];
                        int len2 = fis.read(framePart);
                        byteArrayOutputStream.write(framePart);
                        boolean flag = false;
                        // Each pass reads one type byte and then the rest of that frame; the loop
                        // ends when a read hits end of file.
                        while (len2 != -1) {
                            byte[] types = new byte[typeSize];
                            len2 = fis.read(types);
                            frameType = types[0] & 255;
                            // An unknown type byte (size 0) skips only that byte, and the next
                            // pass reads the following byte as a type.
                            if (len2 != -1 && getFrameSize(frameType) > 0) {
                                framePart = new byte[getFrameSize(frameType)-fSSize];
                                len2 = fis.read(framePart);
                                // Frames whose type differs from the first frame's are read past
                                // but not added to any chunk.
                                if (frameType==(frame1[0]&255)){
                                    byteArrayOutputStream.write(types);
                                    byteArrayOutputStream.write(framePart);
                                    len = byteArrayOutputStream.size();
                                    // A chunk is cut once it reaches 1024 bytes. With 32-byte
                                    // frames the first chunk holds 6 + 32 = 38 bytes before the
                                    // loop, plus 31 frames: 38 + 992 = 1030. Later chunks start
                                    // empty and are cut at 32 × 32 = 1024.
                                    if (len >= 1024) {
                                        String base64Str = FileUtils.bytesToBase64(byteArrayOutputStream)
                                                .replace("\n", "");
                                        VoiceSpeechBean voiceSpeechBean;
                                        // end becomes 1 only when no bytes remain in the file. seq
                                        // is the chunk's byte offset, so with the sizes above
                                        // chunks get seq 0, 1030, 2054.
                                        voiceSpeechBean = new VoiceSpeechBean(seq, len, fis.available() > 0 ? end : 1, speech_id, base64Str);
                                        seq = seq +len;
                                        flag = true;
                                        byteArrayOutputStream.close();
                                        byteArrayOutputStream = new ByteArrayOutputStream();

                                        subscriber.onNext(voiceSpeechBean);
                                        try {
                                            // Pauses the io thread 600 ms after each chunk,
                                            // spacing out the requests.
                                            Thread.sleep(600);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }else {
                                        flag = false;
                                    }
                                }else {
                                    flag = false;
                                }

                            } else {
                                flag = false;
                            }
                        }

                        /**
                         * 设置end标志，文件解析结束
                         */
                        if (!flag && byteArrayOutputStream.size()>0) {
                            //最后一次发送数据时暂停3秒钟
                            try {
                                // The closing chunk with end=1 is sent only when bytes remain
                                // after the last cut. If the file ends right after a cut, that cut
                                // chunk carries end=1 instead. That last chunk is also delayed by 3
                                // seconds.
                                Thread.sleep(3000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            String base64Str = FileUtils.bytesToBase64(byteArrayOutputStream)
                                    .replace("\n", "");
                            len = byteArrayOutputStream.size();
                            VoiceSpeechBean voiceSpeechBean;
                            // seq continues from the last cut: after the three chunks above it is
                            // 0 + 1030 + 1024 + 1024 = 3078.
                            voiceSpeechBean = new VoiceSpeechBean(seq, len, 1, speech_id, base64Str);
                            byteArrayOutputStream.close();
                            subscriber.onNext(voiceSpeechBean);
                        }
                    }

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe(new Action1<VoiceSpeechBean>() {
            @Override
            public void call(VoiceSpeechBean voiceSpeechBean) {
                // Each emitted chunk starts its own request right away, without waiting for the
                // previous chunk's response.
                trans_by_ailab(voiceSpeechBean).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<VoiceTransAiLabBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                HLog.v("VoiceTrans Error:", e.getMessage());
                                // Errors for chunks before the last are only logged.
                                if (voiceSpeechBean.getEnd()==1) {
                                    transListener.onError(e);
                                }
                            }

                            @Override
                            public void onNext(VoiceTransAiLabBean voiceTransBean) {
                                HLog.v("VoiceTrans : ", voiceTransBean.getSpeech_text());
                                // Result code 0 is success here; a failing chunk other than the
                                // last is dropped without a callback.
                                if (voiceTransBean.getResultCode() == 0) {
                                    transListener.transSuccess(voiceTransBean.getSpeech_text(), voiceSpeechBean.getEnd());
                                }else if (voiceSpeechBean.getEnd()==1) {
                                    transListener.onFail(voiceTransBean.getResultCode(),voiceTransBean.getResultMessage());
                                }
                            }
                        });
            }
        });
    }

    /**
     * Maps a frame's type byte to the frame's total length in bytes, type byte included; any other
     * value gives 0, which the reader treats as an unknown type.
     */
    public int getFrameSize(int paramInt) {
        if (paramInt == 4)
            return 13;
        if (paramInt == 12)
            return 14;
        if (paramInt == 20)
            return 16;
        if (paramInt == 28)
            return 18;
        if (paramInt == 36)
            return 20;
        if (paramInt == 44)
            return 21;
        if (paramInt == 52)
            return 27;
        if (paramInt == 60)
            return 32;
        return 0;
    }

    private void trans_by_echo(final TransListener transListener) {
        // The whole file goes in one request; newlines from the base64 encoding are stripped.
        String base64Str = FileUtils.fileToBase64(file).replace("\n", "");

        // A fresh nonce for each request.
        String nonceStr = UUID.randomUUID().toString().replace("-","");

        MyRequestUtils.getRetrofitForVoiceTrans(context, "https://api.ai.qq.com/fcgi-bin/aai/").create(VoiceTransRequestServices.class)
                .transEcho(0, nonceStr, 3, base64Str,8000).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VoiceTransEchoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        transListener.onError(e);
                    }

                    @Override
                    public void onNext(VoiceTransEchoBean voiceTransEchoBean) {
                        if (voiceTransEchoBean.getResultCode() == 0) {
                            // There is only one request, so its text is always reported as the end
                            // (isEnd 1).
                            transListener.transSuccess(voiceTransEchoBean.getText(), 1);
                        }else {
                            transListener.onFail(voiceTransEchoBean.getResultCode(), voiceTransEchoBean.getResultMessage());
                        }
                    }
                });
    }

    /**
     * Builds the request for one chunk on the io scheduler; the caller chooses where results are
     * observed.
     */
    private Observable<VoiceTransAiLabBean> trans_by_ailab(VoiceSpeechBean voiceSpeechBean) {

        String nonceStr = UUID.randomUUID().toString().replace("-","");

        return MyRequestUtils.getRetrofitForVoiceTrans(context, "https://api.ai.qq.com/fcgi-bin/aai/").create(VoiceTransRequestServices.class)
                .transAILab(0,nonceStr,3,8000,voiceSpeechBean.getSeq(),voiceSpeechBean.getLen(),voiceSpeechBean.getEnd(),voiceSpeechBean.getSpeech_id(),voiceSpeechBean.getSpeech_chunk())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Results of a translation: onError for exceptions, onFail for a non-zero result code from the
     * service, transSuccess for recognised text with end flag 1 on the last part.
     */
    public interface TransListener {
        void onError(Throwable e);
        void onFail(int code, String messg);
        void transSuccess(String text, int isEnd);
    }

    /**
     * One chunk of the chunked request: seq is its byte offset in the file, len its byte count,
     * end 1 on the last chunk, and speech_chunk the base64 bytes. As an inner class, each instance
     * holds its VoiceTransUtil.
     */
    public class VoiceSpeechBean {
        private int seq;
        private int len;
        private int end;
        private String speech_id;
        private String speech_chunk;

        public VoiceSpeechBean(int seq, int len, int end, String speech_id, String speech_chunk) {
            this.seq = seq;
            this.len = len;
            this.end = end;
            this.speech_id = speech_id;
            this.speech_chunk = speech_chunk;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public int getLen() {
            return len;
        }

        public void setLen(int len) {
            this.len = len;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public String getSpeech_id() {
            return speech_id;
        }

        public void setSpeech_id(String speech_id) {
            this.speech_id = speech_id;
        }

        public String getSpeech_chunk() {
            return speech_chunk;
        }

        public void setSpeech_chunk(String speech_chunk) {
            this.speech_chunk = speech_chunk;
        }
    }
}
