/*
 * Connects an Android TextureView's surface lifecycle to native rendering code and to an optional
 * Java listener. Each SurfaceTextureListener callback first passes the Surface and its size to
 * native code under mNativeLock, using the handle that native code stores through setNative. It
 * then copies the shared SophonViewStatus into a fresh snapshot under mLock and calls the
 * SophonSurfaceChange listener with that snapshot once the lock is released. The shared status's
 * isAddDisplayWindow flag tracks whether the window is attached: availability sets it true,
 * destruction sets it false, and size changes reach the listener only while it is true.
 */
package org.webrtc.sdk;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.c.a;

import java.lang.ref.WeakReference;

import org.webrtc.model.SophonViewStatus;

public class SophonTextureView extends TextureView implements TextureView.SurfaceTextureListener, IVideoRenderSink {
    private static final String TAG = "SophonTextureView";
    /**
     * Wraps the current SurfaceTexture. It is created on availability only when null, and released
     * and nulled on destruction, so it is null while no texture exists.
     */
    private Surface mSurface = null;
    private SophonSurfaceChange surfaceChange;
    /**
     * The caller's object is stored by reference, not copied, and its isAddDisplayWindow flag is
     * flipped by the lifecycle callbacks. Guarded by mLock, together with surfaceChange.
     */
    private SophonViewStatus sophonViewStatus;
    /**
     * Last size sent to native code. Destruction resets it to 0, so the first non-zero size that
     * follows counts as a change.
     */
    private int mWidth = 0, mHeight = 0;
    /**
     * True from onSurfaceTextureAvailable until onSurfaceTextureDestroyed, and reported through
     * isCreate().
     */
    private boolean isCreate;
    private final Object mLock = new Object();
    private final Object mNativeLock = new Object();
    /**
     * Stays 0 until setNative runs, and native notifications receive 0 if the surface arrives
     * first. Guarded by mNativeLock.
     */
    private long mNative = 0;

    public SophonTextureView(Context context) {
        super(context);
        if (!a.a_3) {
            a.a(context, "");
        }
        // Registering this view as its own listener drives every callback below; without it,
        // neither native code nor the Java listener is ever notified.
        setSurfaceTextureListener(this);
        com.alivc.rtc.e.a.c(TAG, "[SophonTextureView:" + this + "] ctor");

    }

    /**
     * 将native对象指针保存在这个类中，仅供Native层调用
     */
    private void setNative(long natives) {
        // Taking the same lock as the notifications keeps the handle from being swapped while a
        // notification is passing it to native code.
        synchronized (mNativeLock) {
            mNative = natives;
        }
    }

    @Override
    public Surface getSurface() {
        return mSurface;
    }

    @Override
    public boolean isCreate() {
        return isCreate;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // A held Surface is reused. After destruction the field is null again, so the next
        // availability wraps the new texture.
        if (mSurface== null){
            mSurface = new Surface(surfaceTexture);
        }
        mWidth = width;
        mHeight = height;
        this.isCreate = true;

        synchronized (mNativeLock){
            com.alivc.rtc.e.a.c(TAG,"[SophonTextureView:"+this+"] [Native:"+mNative+"] " +
                    "onSurfaceTextureAvailable surface "+mSurface+" width " + mWidth + " height "+mHeight);
            // Created is always followed by changed, so native code gets the starting size without
            // waiting for a size callback.
            nativeNotifySurfaceCreated(mNative,mSurface);
            nativeNotifySurfaceChanged(mNative,mSurface,mWidth,mHeight);
        }

        SophonSurfaceChange sophonSurfaceChange = null;
        SophonViewStatus sophonViewStatus = null;
        synchronized (mLock) {
            try {
                // True only when a status is set and not yet attached, so a repeated availability
                // with the status already attached produces no snapshot.
                boolean isCreate = false;
                if (this.sophonViewStatus != null && !this.sophonViewStatus.isAddDisplayWindow) {
                    isCreate = !this.sophonViewStatus.isAddDisplayWindow;
                }
                com.alivc.rtc.e.a.c(TAG, "surfaceCreated " + mSurface + " sophonSurfaceChange is " + surfaceChange);
                // The listener gets an independent copy, so it runs without mLock held and later
                // edits to the shared status do not alter what it received.
                if (surfaceChange != null && this.sophonViewStatus != null && isCreate) {
                    sophonViewStatus = new SophonViewStatus();
                    sophonViewStatus.setAddDisplayWindow(this.sophonViewStatus.isAddDisplayWindow);
                    sophonViewStatus.setWidth(this.sophonViewStatus.width);
                    sophonViewStatus.setHeight(this.sophonViewStatus.height);
                    sophonViewStatus.setUid(this.sophonViewStatus.uId);
                    sophonViewStatus.setVideoTrack(this.sophonViewStatus.videoTrack);
                    sophonViewStatus.flip = this.sophonViewStatus.flip;
                    // The view reference is rewrapped only while its referent is alive; otherwise
                    // the snapshot keeps whatever view a new SophonViewStatus has.
                    if (this.sophonViewStatus.view != null && this.sophonViewStatus.view.get() != null) {
                        sophonViewStatus.view = new WeakReference<>(this.sophonViewStatus.view.get());
                    }
                    AliRtcEngine.AliRtcVideoCanvas aliRtcVideoCanvas = new AliRtcEngine.AliRtcVideoCanvas();
                    aliRtcVideoCanvas.textureId = this.sophonViewStatus.videoCanvas.textureId;
                    aliRtcVideoCanvas.textureWidth = this.sophonViewStatus.videoCanvas.textureWidth;
                    aliRtcVideoCanvas.textureHeight = this.sophonViewStatus.videoCanvas.textureHeight;
                    aliRtcVideoCanvas.sharedContext = this.sophonViewStatus.videoCanvas.sharedContext;
                    aliRtcVideoCanvas.renderMode = this.sophonViewStatus.videoCanvas.renderMode;
                    aliRtcVideoCanvas.mirrorMode = this.sophonViewStatus.videoCanvas.mirrorMode;
                    aliRtcVideoCanvas.rotationMode = this.sophonViewStatus.videoCanvas.rotationMode;
                    aliRtcVideoCanvas.enableBeauty = this.sophonViewStatus.videoCanvas.enableBeauty;
                    aliRtcVideoCanvas.backgroundColor = this.sophonViewStatus.videoCanvas.backgroundColor;
                    aliRtcVideoCanvas.view = this.sophonViewStatus.videoCanvas.view;
                    sophonViewStatus.setVideoCanvas(aliRtcVideoCanvas);
                }
                // Marks the shared status attached, so later size changes and the destroy callback
                // reach the listener; the snapshot keeps the earlier false value.
                if (this.sophonViewStatus != null && isCreate) {
                    this.sophonViewStatus.setAddDisplayWindow(true);
                }
                sophonSurfaceChange = surfaceChange;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // Whenever a snapshot exists its flag is false, so this fires exactly when one was made.
        // It passes the view's getWidth/getHeight, not the callback's width/height arguments.
        if (sophonSurfaceChange != null && sophonViewStatus != null && !sophonViewStatus.isAddDisplayWindow) {
            sophonSurfaceChange.onsurfaceCreated(mSurface, this.getWidth(), this.getHeight(),sophonViewStatus);
        } else {
            com.alivc.rtc.e.a.c(TAG, "surfaceCreated,Surface:" + mSurface + " sophonSurfaceChange is:" + surfaceChange);
        }
    }
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        synchronized (mNativeLock){
            com.alivc.rtc.e.a.c(TAG,"[SophonTextureView:"+this+"] [Native:"+mNative+"] " +
                    "onSurfaceTextureAvailable surface "+mSurface+" width " + mWidth + " height "+mHeight);
            // Native code is told before the release below, so it receives the Surface while it is
            // still valid.
            nativeNotifySurfaceDestroyed(mNative,mSurface);
        }
        // Cleared before the release, so isCreate() reports false from here on.
        isCreate = false;
        if (mSurface != null){
            com.alivc.rtc.e.a.c(TAG,"onSurfaceTextureDestroyed mSurface is:"+mSurface);
            mSurface.release();
            mSurface = null;
        }
        SophonSurfaceChange sophonSurfaceChange = null;
        SophonViewStatus sophonViewStatus = null;
        synchronized(mLock) {
            try {
                boolean isCreate = false;
                // True only when the status is attached, so a destroy without a prior attach
                // produces no snapshot and no callback.
                if (this.sophonViewStatus != null && this.sophonViewStatus.isAddDisplayWindow) {
                    isCreate = this.sophonViewStatus.isAddDisplayWindow;
                }
                com.alivc.rtc.e.a.c(TAG, "surfaceDestroyed listener is " + surfaceChange);
                if (surfaceChange != null && this.sophonViewStatus != null && isCreate) {
                    sophonViewStatus = new SophonViewStatus();
                    sophonViewStatus.setAddDisplayWindow(this.sophonViewStatus.isAddDisplayWindow);
                    sophonViewStatus.setWidth(this.sophonViewStatus.width);
                    sophonViewStatus.setHeight(this.sophonViewStatus.height);
                    sophonViewStatus.setUid(this.sophonViewStatus.uId);
                    sophonViewStatus.setVideoTrack(this.sophonViewStatus.videoTrack);
                    sophonViewStatus.flip = this.sophonViewStatus.flip;
                    if (this.sophonViewStatus.view != null && this.sophonViewStatus.view.get() != null) {
                        sophonViewStatus.view = new WeakReference<>(this.sophonViewStatus.view.get());
                    }
                    AliRtcEngine.AliRtcVideoCanvas aliRtcVideoCanvas = new AliRtcEngine.AliRtcVideoCanvas();
                    aliRtcVideoCanvas.textureId = this.sophonViewStatus.videoCanvas.textureId;
                    aliRtcVideoCanvas.textureWidth = this.sophonViewStatus.videoCanvas.textureWidth;
                    aliRtcVideoCanvas.textureHeight = this.sophonViewStatus.videoCanvas.textureHeight;
                    aliRtcVideoCanvas.sharedContext = this.sophonViewStatus.videoCanvas.sharedContext;
                    aliRtcVideoCanvas.renderMode = this.sophonViewStatus.videoCanvas.renderMode;
                    aliRtcVideoCanvas.mirrorMode = this.sophonViewStatus.videoCanvas.mirrorMode;
                    aliRtcVideoCanvas.rotationMode = this.sophonViewStatus.videoCanvas.rotationMode;
                    aliRtcVideoCanvas.enableBeauty = this.sophonViewStatus.videoCanvas.enableBeauty;
                    aliRtcVideoCanvas.backgroundColor = this.sophonViewStatus.videoCanvas.backgroundColor;
                    aliRtcVideoCanvas.view = this.sophonViewStatus.videoCanvas.view;
                    sophonViewStatus.setVideoCanvas(aliRtcVideoCanvas);
                }
                // Detaches the shared status, so size changes stop reaching the listener until the
                // next availability attaches it again.
                if (this.sophonViewStatus != null && this.sophonViewStatus.isAddDisplayWindow) {
                    this.sophonViewStatus.setAddDisplayWindow(false);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // This is outside the try, so the listener is captured even if copying threw; a
            // snapshot built before the throw is still delivered, possibly without its canvas.
            sophonSurfaceChange = surfaceChange;
        }
        if (sophonSurfaceChange != null && sophonViewStatus != null && sophonViewStatus.isAddDisplayWindow) {
            com.alivc.rtc.e.a.c(TAG, "surfaceDestroyed listener is " + sophonSurfaceChange);
            // mSurface was released and set to null above, so the listener receives null as the
            // surface.
            sophonSurfaceChange.onSurfaceDestroyed(mSurface, sophonViewStatus);
        }
        mWidth = 0;
        mHeight = 0;
        // Returning true tells the TextureView to release the SurfaceTexture itself after this
        // callback.
        return true;
    }
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Repeated identical sizes are ignored. For example, 1280x720 followed by 1280x720 does
        // nothing, while a change to 720x1280 notifies both native code and the listener.
        if ((mWidth != width)||(mHeight != height)){
            mWidth = width;
            mHeight = height;

            synchronized (mNativeLock){
                com.alivc.rtc.e.a.c(TAG,"[SophonTextureView:"+this+"] [Native:"+mNative+"] " +
                        "onSurfaceTextureAvailable surface "+mSurface+" width " + mWidth + " height "+mHeight);
                nativeNotifySurfaceChanged(mNative,mSurface,mWidth,mHeight);
            }
            SophonSurfaceChange sophonSurfaceChange = null;
            SophonViewStatus sophonViewStatus = null;
            synchronized(mLock) {
                com.alivc.rtc.e.a.c(TAG, "surfaceChanged " + mSurface + " sophonSurfaceChange is " + surfaceChange);
                try {
                    boolean isCreate = false;
                    // Unlike availability and destruction, this path only reads the shared flag
                    // and never changes it.
                    if (this.sophonViewStatus != null && this.sophonViewStatus.isAddDisplayWindow) {
                        isCreate = this.sophonViewStatus.isAddDisplayWindow;
                    }
                    if (surfaceChange != null && this.sophonViewStatus != null && isCreate) {
                        sophonViewStatus = new SophonViewStatus();
                        sophonViewStatus.setAddDisplayWindow(this.sophonViewStatus.isAddDisplayWindow);
                        sophonViewStatus.setWidth(this.sophonViewStatus.width);
                        sophonViewStatus.setHeight(this.sophonViewStatus.height);
                        sophonViewStatus.setUid(this.sophonViewStatus.uId);
                        sophonViewStatus.setVideoTrack(this.sophonViewStatus.videoTrack);
                        sophonViewStatus.flip = this.sophonViewStatus.flip;
                        if (this.sophonViewStatus.view != null && this.sophonViewStatus.view.get() != null) {
                            sophonViewStatus.view = new WeakReference<>(this.sophonViewStatus.view.get());
                        }
                        AliRtcEngine.AliRtcVideoCanvas aliRtcVideoCanvas = new AliRtcEngine.AliRtcVideoCanvas();
                        aliRtcVideoCanvas.textureId = this.sophonViewStatus.videoCanvas.textureId;
                        aliRtcVideoCanvas.textureWidth = this.sophonViewStatus.videoCanvas.textureWidth;
                        aliRtcVideoCanvas.textureHeight = this.sophonViewStatus.videoCanvas.textureHeight;
                        aliRtcVideoCanvas.sharedContext = this.sophonViewStatus.videoCanvas.sharedContext;
                        aliRtcVideoCanvas.renderMode = this.sophonViewStatus.videoCanvas.renderMode;
                        aliRtcVideoCanvas.mirrorMode = this.sophonViewStatus.videoCanvas.mirrorMode;
                        aliRtcVideoCanvas.rotationMode = this.sophonViewStatus.videoCanvas.rotationMode;
                        aliRtcVideoCanvas.enableBeauty = this.sophonViewStatus.videoCanvas.enableBeauty;
                        aliRtcVideoCanvas.backgroundColor = this.sophonViewStatus.videoCanvas.backgroundColor;
                        aliRtcVideoCanvas.view = this.sophonViewStatus.videoCanvas.view;
                        sophonViewStatus.setVideoCanvas(aliRtcVideoCanvas);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                sophonSurfaceChange = surfaceChange;
            }
            if (sophonSurfaceChange != null && sophonViewStatus != null && sophonViewStatus.isAddDisplayWindow) {
                // Unlike availability, this passes the newly stored size rather than the view's
                // getWidth/getHeight.
                sophonSurfaceChange.onSurfaceChange(mSurface, mWidth, mHeight,sophonViewStatus);
            }
        }
    }
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
    @Override
    public void removeListener(){
        synchronized(mLock) {
            // Takes effect at the next callback; a callback that already captured the listener
            // under mLock still calls it.
            if (surfaceChange != null) {
                surfaceChange = null;
            }
        }
    }
    @Override
    public void setListener(SophonSurfaceChange sophonSurfaceChange){
        synchronized(mLock) {
            // Replaces any previous listener. Only the listener present when a callback takes
            // mLock is notified.
            surfaceChange = sophonSurfaceChange;
        }
    }
    @Override
    public void setSophonViewStatus(SophonViewStatus status) {
        synchronized(mLock) {
            // Takes effect at the next lifecycle callback, which copies from this object and may
            // flip its isAddDisplayWindow flag.
            sophonViewStatus = status;
        }
    }
    /**
     * Each native notification receives the handle stored by setNative, which may still be 0.
     */
    private native void nativeNotifySurfaceCreated(long nativeContext,Surface surface);
    private native void nativeNotifySurfaceChanged(long nativeContext,Surface surface,int width,int height);
    private native void nativeNotifySurfaceDestroyed(long nativeContext,Surface surface);
}
