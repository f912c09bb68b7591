/*
 * Declares the Retrofit calls that load main, category, template and wallpaper data. Each method
 * sends a POST with a JSON body to a full URL the caller passes through @Url, with the content
 * type fixed by @Headers. Each returns an RxJava Observable that emits the parsed response. With
 * the RxJava call adapter, the request starts only on subscription, and each new subscription
 * sends a new request. MainApiHolder keeps the shared instance, and callers pick the method by the
 * body type they build.
 */
package app.repository.api;

import com.quarolor.fantasy.today.repository.beans.BodyGetCategory;
import com.quarolor.fantasy.today.repository.beans.BodyGetCategoryRing;
import com.quarolor.fantasy.today.repository.beans.BodyGetMain;
import com.quarolor.fantasy.today.repository.beans.BodyGetMainRing;
import com.quarolor.fantasy.today.repository.beans.BodyGetRingByTemplate;
import com.quarolor.fantasy.today.repository.beans.BodyGetWallpaper;
import com.quarolor.fantasy.today.repository.beans.ResponseCategoryData;
import com.quarolor.fantasy.today.repository.beans.ResponseCategoryRing;
import com.quarolor.fantasy.today.repository.beans.ResponseMain;
import com.quarolor.fantasy.today.repository.beans.ResponseMainRing;
import com.quarolor.fantasy.today.repository.beans.ResponseWallpaperData;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface MainRingApi {

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<ResponseMainRing> fetchMainRing(@Url String url, @Body BodyGetMainRing body);


    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<ResponseCategoryRing> fetchCategoryRing(@Url String url, @Body BodyGetCategoryRing bodyGetCategoryRing);


    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<ResponseCategoryData> fetchCategoryData(@Url String url, @Body BodyGetCategory bodyGetCategory);


    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<ResponseMain> fetchMain(@Url String url, @Body BodyGetMain body);


    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<ResponseMainRing> fetchRingByTemplate(@Url String url, @Body BodyGetRingByTemplate bodyGetRingByTemplate);


    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<ResponseWallpaperData> fetchWallpaper(@Url String url, @Body BodyGetWallpaper bodyGetWallpaper);
}
