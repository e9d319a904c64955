// Stand-in for GlideToVectorYou: loads an SVG from a uri into an ImageView. The download and the
// decoding (AndroidSVG) run on a background thread; the drawn bitmap is set on the main thread,
// unless the view has been handed another uri meanwhile.
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;

import java.io.InputStream;
import java.net.URL;

public class GlideToVectorYou {
    private Context context;

    private GlideToVectorYou() {
    }

    public static GlideToVectorYou init() {
        return new GlideToVectorYou();
    }

    public GlideToVectorYou with(Context context) {
        this.context = context;
        return this;
    }

    public void load(Uri uri, ImageView imageView) {
        float density = context.getResources().getDisplayMetrics().density;
        imageView.setTag(uri);
        new Thread(() -> {
            try (InputStream in = new URL(uri.toString()).openStream()) {
                SVG svg = SVG.getFromInputStream(in);
                float width = svg.getDocumentWidth() > 0 ? svg.getDocumentWidth() : 48;
                float height = svg.getDocumentHeight() > 0 ? svg.getDocumentHeight() : 48;
                Bitmap bitmap = Bitmap.createBitmap(Math.round(width * density), Math.round(height * density), Bitmap.Config.ARGB_8888);
                // The view box is scaled into the whole canvas, whose size is the document's in dp.
                if (svg.getDocumentViewBox() == null) svg.setDocumentViewBox(0, 0, width, height);
                svg.setDocumentWidth("100%");
                svg.setDocumentHeight("100%");
                svg.renderToCanvas(new Canvas(bitmap));
                imageView.post(() -> {
                    if (uri.equals(imageView.getTag())) imageView.setImageBitmap(bitmap);
                });
            } catch (Exception e) {
                Log.w("GlideToVectorYou", "no image from " + uri, e);
            }
        }).start();
    }
}
