/* Stand-in for the Aliyun AUI kit's ComponentManager: finds the IComponent views of a layout and passes the room's events to them. */
package com.aliyun.aliinteraction.uikit.core;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.alivc.auicommon.core.event.EventManager;
import com.aliyun.auiappserver.model.LiveModel;
import com.aliyun.auipusher.LiveContext;

import java.util.ArrayList;
import java.util.List;

public class ComponentManager implements EventManager {
    private final List<IComponent> components = new ArrayList<>();

    public void scanComponent(View view) {
        if (view instanceof IComponent) {
            components.add((IComponent) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scanComponent(group.getChildAt(i));
            }
        }
    }

    public void dispatchInit(LiveContext liveContext) {
        for (IComponent c : components) c.onInit(liveContext);
    }

    public void dispatchEnterRoomSuccess(LiveModel liveModel) {
        for (IComponent c : components) c.onEnterRoomSuccess(liveModel);
    }

    public void dispatchEnterRoomError(String message) {
        for (IComponent c : components) c.onEnterRoomError(message);
    }

    public void dispatchActivityPause() {
        for (IComponent c : components) c.onActivityPause();
    }

    public void dispatchActivityResume() {
        for (IComponent c : components) c.onActivityResume();
    }

    public void dispatchActivityDestroy() {
        for (IComponent c : components) c.onActivityDestroy();
    }

    public void dispatchActivityFinish() {
        for (IComponent c : components) c.onActivityFinish();
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        for (IComponent c : components) c.onActivityResult(requestCode, resultCode, data);
    }

    public void dispatchActivityConfigurationChanged(Configuration newConfig) {
        for (IComponent c : components) c.onActivityConfigurationChanged(newConfig);
    }

    public boolean interceptBackKey() {
        for (IComponent c : components) {
            if (c.interceptBackKey()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void post(String event, Object data) {
        for (IComponent c : components) c.onEvent(event, data);
    }
}
