package com.weltafen.singa.buildnew.beans.login;

/**
 * Body of LoginModel.buryPoint: one event with its parameters.
 */
public class BuryPointRequest {
    private Param param;

    public Param getParam() {
        return param;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public class Param {
        private String event;
        private String uuid;

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
