/*
 * Retrofit endpoints relative to the client's base URL. getMods fetches a category's all_mods.json
 * as a list of Mod, and getDescription fetches one mod's description JSON for a language code.
 */
package com.zenridor.modscontrollerlibrary.retrofit;

import com.zenridor.modscontrollerlibrary.model.Descript;
import com.zenridor.modscontrollerlibrary.model.Mod;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface Api {

    @GET("files/{category}/all_mods.json")
    Call<List<Mod>> getMods(@Path("category") String category);

    @GET ("files/{category}/descripts/{modName}/{lang}.json")
    Call<Descript> getDescription(@Path("category") String category, @Path("modName") String modName, @Path("lang") String lang);

}
