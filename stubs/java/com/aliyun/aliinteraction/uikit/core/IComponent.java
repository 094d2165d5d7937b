/* Stand-in for the Aliyun AUI kit's room component contract: a view in the room layout that ComponentManager finds and informs. */
package com.aliyun.aliinteraction.uikit.core;

import android.content.Intent;
import android.content.res.Configuration;

import com.aliyun.auiappserver.model.LiveModel;
import com.aliyun.auipusher.LiveContext;

public interface IComponent {
    default void onInit(LiveContext liveContext) {
    }

    default void onEnterRoomSuccess(LiveModel liveModel) {
    }

    default void onEnterRoomError(String message) {
    }

    default void onActivityPause() {
    }

    default void onActivityResume() {
    }

    default void onActivityDestroy() {
    }

    default void onActivityFinish() {
    }

    default void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    default void onActivityConfigurationChanged(Configuration newConfig) {
    }

    default void onEvent(String event, Object data) {
    }

    default boolean interceptBackKey() {
        return false;
    }
}
