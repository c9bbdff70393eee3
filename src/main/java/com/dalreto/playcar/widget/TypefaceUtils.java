/*
 * Loads two font files from the app's assets on first request and caches each in a static field,
 * so later calls return the same Typeface.
 */
package com.dalreto.playcar.widget;

import android.graphics.Typeface;

import com.dalreto.playcar.base.BaseApplication;

public class TypefaceUtils {
    public static Typeface TYPE_NORMAL;
    public static Typeface TEXT_GAME;

    public static Typeface getTypeface(TypefaceType mType) {
        // A null type throws NullPointerException at this switch; the default branch loads and
        // returns the same normal font.
        switch (mType) {
            case TEXT_NORMAL:
                if (TYPE_NORMAL == null) {
                    TYPE_NORMAL = Typeface.createFromAsset(BaseApplication.getInstance().getAssets(), "fzjhht.ttf");
                }
                return TYPE_NORMAL;
            case TEXT_GAME:
                if (TEXT_GAME == null) {
                    TEXT_GAME = Typeface.createFromAsset(BaseApplication.getInstance().getAssets(), "FuturaNDAlt-Bold.ttf");
                }
                return TEXT_GAME;
            default:
                if (TYPE_NORMAL == null) {
                    TYPE_NORMAL = Typeface.createFromAsset(BaseApplication.getInstance().getAssets(), "fzjhht.ttf");
                }
                return TYPE_NORMAL;
        }
    }

    public enum TypefaceType {
        //普通
        TEXT_NORMAL(0),
        TEXT_GAME(1);

        final int state;

        TypefaceType(int state) {
            this.state = state;
        }
    }
}
