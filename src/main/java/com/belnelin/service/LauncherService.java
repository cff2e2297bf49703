/*
 * Retrofit endpoint that fetches app configuration by calling appApi with the Home.getConfig
 * service, emitting a wrapped ConfigData.
 */
package com.belnelin.service;

import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity;
import com.belnelin.coremodel.datamodel.http.entities.ConfigData;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface LauncherService {
    @GET("appApi?service=Home.getConfig")
    Observable<CommonResultEntity<ConfigData>>getConfigData();


}
