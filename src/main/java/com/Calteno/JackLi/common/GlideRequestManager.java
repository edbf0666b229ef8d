package com.Calteno.JackLi.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.e_2;
import com.bumptech.glide.k;
import com.bumptech.glide.l;
import com.bumptech.glide.manager.h;

import java.io.File;

/**
 *
 * Glide 管理
 *
 */
public class GlideRequestManager extends l{
    public GlideRequestManager(e_2 glide, h lifecycle, com.bumptech.glide.manager.l treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Overrides of the base class methods delegate to the typed variants below.
    @Override
    public k b(Bitmap bitmap) {
        return load(bitmap);
    }

    @Override
    public k b(Drawable drawable) {
        return load(drawable);
    }

    @Override
    public k b(File file) {
        return load(file);
    }

    @Override
    public k b(Class c) {
        return asClass(c);
    }

    @Override
    public k b(Integer integer) {
        return load(integer);
    }

    @Override
    public k b(Object o) {
        return load(o);
    }

    @Override
    public k b(String s) {
        return load(s);
    }

    @Override
    public l c(com.bumptech.glide.e.f requestOptions) {
        return applyRequestOptions(requestOptions);
    }

    @Override
    public k d() {
        return asDrawable();
    }

    @Override
    public k e() {
        return asGif();
    }

    @Override
    public k f() {
        return asBitmap();
    }


    public <ResourceType> GlideRequest<ResourceType> asClass(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(a, this, resourceClass, b);
    }

    public synchronized GlideRequestManager applyRequestOptions(com.bumptech.glide.e.f requestOptions) {
        return (GlideRequestManager) super.c(requestOptions);
    }

    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.f();
    }
    public GlideRequest<com.bumptech.glide.load.d.e.c_2> asGif() {
        return (GlideRequest<com.bumptech.glide.load.d.e.c_2>) super.e();
    }
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.d();
    }

    public GlideRequest<Drawable> load(Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.b(bitmap);
    }


    public GlideRequest<Drawable> load(Drawable drawable) {
        return (GlideRequest<Drawable>) super.b(drawable);
    }

    public GlideRequest<Drawable> load(String string) {
        return (GlideRequest<Drawable>) super.b(string);
    }

    public GlideRequest<Drawable> load(File file) {
        return (GlideRequest<Drawable>) super.b(file);
    }

    public GlideRequest<Drawable> load(Integer resourceId) {
        return (GlideRequest<Drawable>) super.b(resourceId);
    }

    public GlideRequest<Drawable> load(Object model) {
        return (GlideRequest<Drawable>) super.b(model);
    }

    @Override
    protected void b(com.bumptech.glide.e.f toSet) {
        if (toSet instanceof GlideRequestOptions)
        {
            super.b(toSet);
        }else{
            super.b(new GlideRequestOptions().applyOptions(toSet));
        }
    }
}
