/*
 * Retrofit factory that supplies MyConverterForVoice converters, each given a Gson adapter for the
 * requested type from one lenient Gson with date format "yyyy-MM-dd hh:mm:ss". create builds the
 * single instance lazily and returns it on later calls.
 */
package com.dalreto.playcar.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class MyConverterFactoryForVoice<T> extends Converter.Factory {
    private Gson gson;
    private static MyConverterFactoryForVoice myConverterFactory;

    private MyConverterFactoryForVoice() {
        this.gson = new GsonBuilder().setLenient().setDateFormat("yyyy-MM-dd hh:mm:ss").create();
    }

    public static MyConverterFactoryForVoice create() {
        if (myConverterFactory == null) {
            myConverterFactory = new MyConverterFactoryForVoice();
        }
        return myConverterFactory;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // Only raw Class targets are handled; a generic type such as List<Foo> returns null,
        // leaving Retrofit to try later factories.
        if (type instanceof Class) {
            MyConverterForVoice<?> gsonResponseBodyConverter = new MyConverterForVoice(adapter);
            return gsonResponseBodyConverter;
        }
        return null;
    }
}
