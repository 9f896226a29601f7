/*
 * Declares one GET endpoint taking client_id and user_id as query parameters; its body type is
 * Object, so callers get whatever the converter yields rather than a bean.
 */
package github.welvino.rj.model;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RjService {
    @GET("saas/auth/authorizeCode.json")
    Observable<Object> getRjCodeJson(@Query("client_id") String client_id,
                                     @Query("user_id") String user_id);
}
