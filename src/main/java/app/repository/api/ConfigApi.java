/*
 * Declares the Retrofit calls for configuration, app info, sense status and ad-platform messages.
 * Every method sends a POST with a JSON body to a full URL given by the caller through @Url, so no
 * base path applies. Each returns an RxJava Observable that emits the parsed response. With the
 * RxJava call adapter, the request is sent only when that Observable is subscribed.
 * ConfigApiHolder keeps the shared instance.
 */
package app.repository.api;

import com.github.dranorix.repository.beans.ResponseResult;
import com.quarolor.fantasy.today.adplatform.beans.PlatformMessage;
import com.quarolor.fantasy.today.repository.beans.BodyAdConfig;
import com.quarolor.fantasy.today.repository.beans.BodyServerConfig;
import com.quarolor.fantasy.today.repository.beans.ResponseAppInfoBean;
import com.quarolor.fantasy.today.repository.beans.ResponseConfigBean;
import com.quarolor.fantasy.today.statistics.repository.beans.SenseStatus;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ConfigApi {

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<ResponseResult<Map<String, SenseStatus>>> fetchSenseStatus(@Url String url, @Body BodyServerConfig body);


    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<com.quarolor.fantasy.today.repository.beans.ResponseResult<ResponseConfigBean>> fetchConfig(@Url String url, @Body BodyServerConfig body);


    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<com.quarolor.fantasy.today.repository.beans.ResponseResult<ResponseAppInfoBean>> fetchAppInfo(@Url String url, @Body BodyServerConfig body);


    /**
     * Adds a no-cache header, so the response to this call is not served from an HTTP cache.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8", "cache-control:no-cache"})
    @POST
    Observable<ResponseResult<PlatformMessage>> fetchAdPlatformMessage(@Url String url, @Body BodyAdConfig ad);

}
