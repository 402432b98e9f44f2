package com.weltafen.singa.buildnew.beans.login;

/**
 * Login data: token and user; role 2 is a lender.
 */
public class LoginResp {
    public String token;
    public String user_id;
    public String phone;
    public int role;
    public boolean is_new_user;
    public String name;
}
