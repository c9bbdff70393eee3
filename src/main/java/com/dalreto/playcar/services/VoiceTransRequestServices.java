/*
 * Declares Retrofit form posts for speech recognition at the aai_asrs and aai_asr paths, outside
 * the index.php API. transAILab sends audio piece by piece, each call carrying one speech_chunk
 * with its seq, len and end values and a speech_id. transEcho sends the whole clip in a single
 * speech field.
 */
package com.dalreto.playcar.services;

import com.dalreto.playcar.bean.VoiceTransAiLabBean;
import com.dalreto.playcar.bean.VoiceTransEchoBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The numeric parameters app_id, format, rate, seq, len and end are primitive ints and so are
 * always sent; nonce_str and the audio fields are strings.
 */
public interface VoiceTransRequestServices {

    /**
     * 实时语音识别
     */
    @FormUrlEncoded
    @POST("aai_asrs")
    Observable<VoiceTransAiLabBean> transAILab(@Field("app_id") int app_id,
                                               @Field("nonce_str") String nonce_str,
                                               @Field("format") int format,
                                               @Field("rate") int rate,
                                               @Field("seq") int seq,
                                               @Field("len") int len,
                                               @Field("end") int end,
                                               @Field("speech_id") String speech_id,
                                               @Field("speech_chunk") String speech_chunk);

    /**
     * 一句话语音识别
     */
    @FormUrlEncoded
    @POST("aai_asr")
    Observable<VoiceTransEchoBean> transEcho(@Field("app_id") int app_id,
                                             @Field("nonce_str") String nonce_str,
                                             @Field("format") int format,
                                             @Field("speech") String speech,
                                             @Field("rate") int rate);

}
