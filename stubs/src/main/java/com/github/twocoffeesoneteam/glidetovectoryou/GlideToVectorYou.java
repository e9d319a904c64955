// Stand-in for GlideToVectorYou: loads an SVG from a uri into an ImageView. Glide downloads and
// caches the file off the main thread (and drops the view's earlier request); AndroidSVG draws it.
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caverock.androidsvg.SVG;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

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
        Glide.with(context).downloadOnly().load(uri).into(new CustomViewTarget<ImageView, File>(imageView) {
            @Override
            public void onResourceReady(File file, Transition<? super File> transition) {
                try (InputStream in = new FileInputStream(file)) {
                    SVG svg = SVG.getFromInputStream(in);
                    float density = view.getResources().getDisplayMetrics().density;
                    float width = svg.getDocumentWidth() > 0 ? svg.getDocumentWidth() : 48;
                    float height = svg.getDocumentHeight() > 0 ? svg.getDocumentHeight() : 48;
                    // Unlike the library's PictureDrawable, this rasterizes once at the document
                    // size in dp: a 24×24 SVG at density 3 gives a 72×72 px bitmap.
                    Bitmap bitmap = Bitmap.createBitmap(Math.round(width * density), Math.round(height * density), Bitmap.Config.ARGB_8888);
                    // The view box is scaled into the whole canvas, whose size is the document's in dp.
                    if (svg.getDocumentViewBox() == null) svg.setDocumentViewBox(0, 0, width, height);
                    svg.setDocumentWidth("100%");
                    svg.setDocumentHeight("100%");
                    svg.renderToCanvas(new Canvas(bitmap));
                    view.setImageBitmap(bitmap);
                } catch (Exception e) {
                    Log.w("GlideToVectorYou", "no image from " + uri, e);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // The library would show its error placeholder and notify its listener; this stub
                // has neither and only logs.
                Log.w("GlideToVectorYou", "no image from " + uri);
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
            }
        });
    }
}
