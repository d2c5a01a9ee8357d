/*
 * Lazily created singleton that hands out one shared TextToSpeech engine. Callers must call
 * initTTS with a listener before getTextToSpeech, which returns null until then. The engine is
 * built on the first request using the application context.
 */
package com.velvotra.ztyyjx.main;

import android.speech.tts.TextToSpeech;

import com.velvotra.ztlib.global.GlobalApplication;

public class TextToSpeechManager {

    private static TextToSpeechManager instance = null;
    private TextToSpeech textToSpeech;
    private TextToSpeech.OnInitListener initListener;


    private TextToSpeechManager() {

    }

    public static TextToSpeechManager getInstance(){
        if (instance == null){
            instance = new TextToSpeechManager();
        }
        return instance;
    }


    public TextToSpeech getTextToSpeech() {
        if(initListener==null){
            return null;
        }
        // Once the engine exists, a later initTTS does not rebuild it with the new listener.
        if(textToSpeech==null){
            textToSpeech = new TextToSpeech(GlobalApplication.getContext(), initListener);
        }

        return textToSpeech;
    }


    public TextToSpeechManager initTTS(TextToSpeech.OnInitListener listener){
        this.initListener = listener;

        return instance;
    }
}
