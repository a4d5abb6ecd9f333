/*
 * Runs one image effect off the UI thread and hands the resulting bitmap to a listener. The caller
 * builds the task with a source bitmap and a ResultListener, then executes it with an Integer
 * effect index. doInBackground passes that index to applyEffect, which picks one call on b with
 * fixed arguments. onPostExecute then forwards the bitmap on the UI thread through deliverResult
 * to onResult.
 */
package com.pr.app.tiger.photo.effects.frame.photoframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import com.c.a.b;

/**
 * This is a raw AsyncTask, so the parameter and the result travel as Object and are cast in
 * doInBackground and onPostExecute.
 */
public class EffectTask extends AsyncTask {
    Context context;
    Bitmap source;
    ResultListener listener;

    public EffectTask(Context context, Bitmap source, ResultListener listener) {
        this.context = context;
        this.source = source;
        this.listener = listener;
    }
    /**
     * Called once per task on the UI thread, with the effect's bitmap or with null when the index
     * matched no case.
     */
    public interface ResultListener {
        public void onResult(Bitmap result);
    }
    /**
     * Only the first parameter is read; it selects the case below.
     */
    protected Bitmap applyEffect(Integer... params) {
        int effectIndex = params[0];
        Bitmap result = null;
        // Indexes with no case, such as 1, 5, 6 or 9, fall through the switch and leave result
        // null, which is then delivered to the listener.
        switch (effectIndex) {
            case 0:
                result = b.a(source);
                break;
            case 2:
                result = b.b(source);
                break;
            case 3:
                result = b.c(source);
                break;
            case 4:
                result =b.a(source,1.8,1.8,0.6);
                break;
            case 7:
                result = b.a(source,64);
                break;
            case 8:
                result = b.a(source,20.0);
                break;
            case 10:
                result =b.b(source,60);
                break;
            case 11:
                result = b.d(source);
                break;
            case 12:
                result = b.b(source,12.0);
                break;
            case 14:
                result = b.c(source,5.0);
                break;
            case 15:
                result = b.e(source);
                break;
            case 16:
                result = b.f(source);
                break;
            case 17:
                result =b.a(source,1,30.0F);
                break;
            case 18:
                result =b.a(source,25.0F);
                break;
            case 20:
                result =b.c(source,2);
                break;
            case 24:
                result = b.g(source);
                break;
            case 26:
                result = b.d(source,Color.MAGENTA);
                break;
            case 27:
                result = b.e(source,40);
                break;
            case 28:
                result = b.f(source,40);
                break;
            case 29:
                result = b.h(source);
                break;
        }
        return result;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs the base post-execute hook before notifying the listener.
     */
    protected void deliverResult(Bitmap result) {
        super.onPostExecute(result);
        listener.onResult(result);
    }
    @Override
    protected Object doInBackground(Object[] objects) {
        // execute must be called with an Integer as its first argument, or this cast or the array
        // access fails.
        return applyEffect((Integer)objects[0]);
    }

    @Override
    protected void onPostExecute(Object bitmap) {
        deliverResult((Bitmap)bitmap);
    }
}
