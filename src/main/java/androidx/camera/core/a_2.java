/*
 * Wraps an android.media.Image so it can be handed around as a j_2. Width, height, format, crop
 * rect and close all go straight to the Image. The constructor reads the planes and the timestamp
 * once, and keeps one a_3 adapter per plane and one f_2 built from that timestamp.
 */
package androidx.camera.core;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;

import x.f_2;
import x.o0_2;
import x.s0_2;

import z.x1_2;

public final class a_2 implements j_2 {
    public final f_2 c;
    public final Image a;
    /**
     * One adapter per plane, in the Image's own plane order. The array is empty rather than null
     * when getPlanes returns null, so o() never hands back null.
     */
    public final a_3[] b;

    /**
     * Adapts a single Image.Plane. Each call reads the stride or buffer from the plane afresh, so
     * nothing is cached here.
     */
    public static final class a_3 implements j_2.a_2 {
        public final Image.Plane a;

        public a_3(Image.Plane plane) {
            this.a = plane;
        }

        public final int b() {
            return this.a.getPixelStride();
        }

        public final int c() {
            return this.a.getRowStride();
        }

        public final ByteBuffer a() {
            return this.a.getBuffer();
        }
    }

    public a_2(Image image) {
        this.a = image;
        Image.Plane[] planes = image.getPlanes();
        if (planes != null) {
            this.b = new a_3[planes.length];
            int i = 0;
            while (i < planes.length) {
                this.b[i] = new a_3(planes[i]);
                i++;
            }
        } else {
            this.b = new a_3[0];
        }
        // Built once from the timestamp, a zero and a new identity Matrix, so a later change to
        // the Image's timestamp does not show up in v().
        this.c = (f_2) s0_2.e(x1_2.b, image.getTimestamp(), 0, new Matrix());
    }

    @Override
    public final int getWidth() {
        return this.a.getWidth();
    }

    @Override
    public final int getHeight() {
        return this.a.getHeight();
    }

    @Override
    public final int h() {
        return this.a.getFormat();
    }

    @Override
    public final j_2.a_2[] o() {
        return this.b;
    }

    @Override
    public final Rect Q() {
        return this.a.getCropRect();
    }

    @Override
    public final o0_2 v() {
        return this.c;
    }

    @Override
    public final Image X() {
        return this.a;
    }

    @Override
    public final void close() {
        // Closing releases the Image, and the planes handed out by o() share it.
        this.a.close();
    }
}
