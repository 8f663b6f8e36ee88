/*
 * Signs a user in by putting the login and password into a field map under the keys Login and
 * Password, then passing that map to the user service obtained from Rest.
 */
package com.fendedex.delikatesycentrum.functional.rest;

import com.fendedex.delikatesycentrum.functional.rest.models.SignInResponse;

import java.util.HashMap;

import retrofit2.Call;

public class ApiUser {

    public Call<SignInResponse> signIn(String login, String password){
        final HashMap<String, Object> map = new HashMap<>();
        map.put("Login", login);
        map.put("Password", password);
        return Rest.getUserServiceRest().signIn(map);
    }
}
