/*
 * Forwards a RadioGroup check change to CheckedChangeCallback.notifyChanged, putting the groupId
 * given at construction first, so one callback can serve several groups.
 */
package com.NorbeLor.forecastpro.mobileappdevta.callbacks;

import android.widget.RadioGroup;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final CheckedChangeCallback callback;
    /**
     * Chosen by the creator and passed back unchanged, so the callback can tell groups apart
     * without inspecting the RadioGroup.
     */
    final int groupId;

    public RadioCheckedListener(CheckedChangeCallback callback, int groupId) {
        this.callback = callback;
        this.groupId = groupId;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        callback.notifyChanged(groupId, group, checkedId);
    }

    public interface CheckedChangeCallback {
        /**
         * 回调
         *
         * @param group     被点击的group
         * @param checkedId 点击的id
         */
        void notifyChanged(int groupId, RadioGroup group, int checkedId);
    }
}
