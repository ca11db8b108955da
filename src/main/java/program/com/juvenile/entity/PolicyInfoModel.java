/*
 * Holds a code, a message and a nested object. msg starts empty and obj as a new
 * PolicyInfoObjModel, and both setters throw on null through the Kotlin runtime check, so a null
 * cannot be passed in through them.
 */
package program.com.juvenile.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyInfoModel {

    private int code;

    private String msg = "";

    private PolicyInfoObjModel obj = new PolicyInfoObjModel();


    public final int getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    public final PolicyInfoObjModel getObj() {
        return obj;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }

    public final void setObj(PolicyInfoObjModel obj) {
        Intrinsics.checkNotNullParameter(obj, "<set-?>");
        this.obj = obj;
    }

    @Override
    public String toString() {
        // Prints obj through its own toString and wraps msg in single quotes.
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ")";
    }
}
