/*
 * Network callback that ignores both outcomes, for event posts whose replies need no handling.
 */
package com.telriren.liveness.core.api;

import com.telriren.liveness.cw.api.network.Callback;

class EmptyResultCallback implements Callback {
    @Override
    public void onSuccess(String json) {

    }

    @Override
    public void onFailure(String err) {

    }
}
