package com.Calteno.JackLi.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.e_2;
import com.bumptech.glide.i;
import com.bumptech.glide.k;
import com.bumptech.glide.l;
import com.bumptech.glide.load.b.j;
import com.bumptech.glide.load.g;
import com.bumptech.glide.load.m;

import java.io.File;

/**
 * Glide 扩展
 *
 */
public class GlideRequest<TranscodeType> extends k implements Cloneable{
    GlideRequest(e_2 glide, l requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // Overrides of the base class methods delegate to the typed variants below.
    @Override
    public com.bumptech.glide.e.a_2 b(float f) {
        return sizeMultiplier(f);
    }

    @Override
    public com.bumptech.glide.e.a_2 b(int i, int i1) {
        return override(i, i1);
    }

    @Override
    public com.bumptech.glide.e.a_2 b(long l) {
        return timeout(l);
    }

    @Override
    public com.bumptech.glide.e.a_2 b(com.bumptech.glide.e.a_2 options) {
        return apply(options);
    }

    @Override
    public com.bumptech.glide.e.a_2 b(i i) {
        return priority(i);
    }

    @Override
    public com.bumptech.glide.e.a_2 b(j j) {
        return diskCacheStrategy(j);
    }

    @Override
    public com.bumptech.glide.e.a_2 b(com.bumptech.glide.load.d.a.k k1) {
        return transition(k1);
    }

    @Override
    public com.bumptech.glide.e.a_2 b(g g) {
        return signature(g);
    }

    @Override
    public com.bumptech.glide.e.a_2 b(com.bumptech.glide.load.i i, Object o) {
        return setOption(i, o);
    }

    @Override
    public com.bumptech.glide.e.a_2 b(m m) {
        return transform(m);
    }

    @Override
    public com.bumptech.glide.e.a_2 b(Class c) {
        return as(c);
    }

    @Override
    public k b(Bitmap bitmap) {
        return load(bitmap);
    }

    @Override
    public k b(Drawable drawable) {
        return load(drawable);
    }

    @Override
    public k b(k k1) {
        return error(k1);
    }

    @Override
    public k b(File file) {
        return load(file);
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
    public com.bumptech.glide.e.a_2 c(int i) {
        return placeholder(i);
    }

    @Override
    public com.bumptech.glide.e.a_2 c(boolean z) {
        return dontAnimate(z);
    }

    @Override
    @Deprecated
    public com.bumptech.glide.e.a_2 c(m[] ms) {
        return transforms(ms);
    }

    @Override
    public k c(com.bumptech.glide.e.a_2 options) {
        return apply(options);
    }

    @Override
    public k c(com.bumptech.glide.e.e e1) {
        return addListener(e1);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public com.bumptech.glide.e.a_2 d(int i) {
        return override(i);
    }

    @Override
    public com.bumptech.glide.e.a_2 d(boolean z) {
        return skipMemoryCache(z);
    }

    @Override
    public com.bumptech.glide.e.a_2 d(m[] ms) {
        return transform(ms);
    }

    @Override
    public k d(com.bumptech.glide.e.e e1) {
        return listener(e1);
    }

    @Override
    public k h() {
        return copy();
    }

    @Override
    public com.bumptech.glide.e.a_2 l() {
        return optionalFitCenter();
    }

    @Override
    public com.bumptech.glide.e.a_2 m() {
        return optionalCenterCrop();
    }

    @Override
    public com.bumptech.glide.e.a_2 n() {
        return circleCrop();
    }

    @Override
    public com.bumptech.glide.e.a_2 o() {
        return centerInside();
    }

    @Override
    public com.bumptech.glide.e.a_2 p() {
        return fitCenter();
    }

    @Override
    public com.bumptech.glide.e.a_2 q() {
        return centerCrop();
    }

    @Override
    public com.bumptech.glide.e.a_2 r() {
        return copy();
    }

    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.b(sizeMultiplier);
    }

    public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemory) {
        return (GlideRequest<TranscodeType>) super.d(skipMemory);
    }

    public GlideRequest<TranscodeType> diskCacheStrategy(j strategy) {
        return (GlideRequest<TranscodeType>) super.b(strategy);
    }

    public GlideRequest<TranscodeType> priority(i priority) {
        return (GlideRequest<TranscodeType>) super.b(priority);
    }

    public GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest<TranscodeType>) super.d(size);
    }

    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        return (GlideRequest<TranscodeType>) super.c(resourceId);
    }

    public GlideRequest<TranscodeType> dontAnimate(boolean dontAnimate) {
        return (GlideRequest<TranscodeType>) super.c(dontAnimate);
    }

    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.b(width, height);
    }

    public GlideRequest<TranscodeType> signature(g signature) {
        return (GlideRequest<TranscodeType>) super.b(signature);
    }

    public <Y> GlideRequest<TranscodeType> setOption(com.bumptech.glide.load.i<Y> options, Y value) {
        return (GlideRequest<TranscodeType>) super.b(options,value);
    }

    public GlideRequest<TranscodeType> as(Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.b(resourceClass);
    }

    public GlideRequest<TranscodeType> timeout(long timeoutMs) {
        return (GlideRequest<TranscodeType>) super.b(timeoutMs);
    }

    public GlideRequest<TranscodeType> transition(com.bumptech.glide.load.d.a.k transitionOptions) {
        return (GlideRequest<TranscodeType>) super.b(transitionOptions);
    }

    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.q();
    }

    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.p();
    }

    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.o();
    }


    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.n();
    }

    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.m();
    }

    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.l();
    }

    public GlideRequest<TranscodeType> transform(m<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.b(transformation);
    }

    public GlideRequest<TranscodeType> transform(m<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.d(transformations);
    }

    @Deprecated
    public GlideRequest<TranscodeType> transforms(m<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.c(transformations);
    }

    public GlideRequest<TranscodeType> apply(com.bumptech.glide.e.a_2<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.c(requestOptions);
    }

    public GlideRequest<TranscodeType> listener(com.bumptech.glide.e.e<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.d(requestListener);
    }

    public GlideRequest<TranscodeType> addListener(com.bumptech.glide.e.e<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.c(requestListener);
    }

    public GlideRequest<TranscodeType> error(k<TranscodeType> builder) {
        return (GlideRequest<TranscodeType>) super.b(builder);
    }

    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest<TranscodeType>) super.b(model);
    }

    public GlideRequest<TranscodeType> load(Drawable model) {
        return (GlideRequest<TranscodeType>) super.b(model);
    }

    public GlideRequest<TranscodeType> load(String model) {
        return (GlideRequest<TranscodeType>) super.b(model);
    }

    public GlideRequest<TranscodeType> load(Bitmap model) {
        return (GlideRequest<TranscodeType>) super.b(model);
    }

    public GlideRequest<TranscodeType> load(File model) {
        return (GlideRequest<TranscodeType>) super.b(model);
    }

    public GlideRequest<TranscodeType> load(Integer model) {
        return (GlideRequest<TranscodeType>) super.b(model);
    }

    public GlideRequest<TranscodeType> copy() {
        return (GlideRequest<TranscodeType>) super.h();
    }
}
