/* Stand-in for the speech recognition service (aai_asr, aai_asrs): checks the audio it is sent and refuses, as no recogniser runs here. */
package com.dalreto.server;

import java.util.Base64;

public class VoiceTransViews {
    static void register(State s) {
        s.path("aai/aai_asr", c -> refuse(c, "speech"));
        s.path("aai/aai_asrs", c -> refuse(c, "speech_chunk"));
    }

    static Object refuse(Call c, String field) {
        String value = c.get(field);
        byte[] audio;
        try {
            audio = Base64.getDecoder().decode(value == null ? "" : value);
        } catch (IllegalArgumentException e) {
            return new Answer(16385, field + " is not base64", null).statusKey("ret");
        }
        if (audio.length == 0) {
            return new Answer(16385, field + " is empty", null).statusKey("ret");
        }
        return new Answer(16394, "speech recognition is not available (" + audio.length + " bytes received)", null).statusKey("ret");
    }
}
