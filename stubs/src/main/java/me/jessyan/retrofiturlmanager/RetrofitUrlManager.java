// Stand-in for retrofit-url-manager (me.jessyan:retrofit-url-manager): sends each request to the base URL named by its Domain-Name header.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();
    private final Interceptor mInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url == null) {
            throw new IllegalArgumentException("Invalid domain url: " + domainUrl);
        }
        mDomainNameHub.put(domainName, url);
    }

    /** Replaces scheme, host and port by the named domain's, puts the domain's path first and drops the header. */
    public Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        // A request without the header goes out unchanged in this stub, while the library sends it
        // to its global domain when one is set.
        if (domainName == null) {
            return request;
        }
        HttpUrl domain = mDomainNameHub.get(domainName);
        Request.Builder newRequest = request.newBuilder().removeHeader(DOMAIN_NAME);
        if (domain == null) {
            return newRequest.build();
        }
        HttpUrl.Builder url = request.url().newBuilder()
                .scheme(domain.scheme()).host(domain.host()).port(domain.port())
                .encodedPath("/");
        for (String segment : domain.encodedPathSegments()) {
            if (!segment.isEmpty()) url.addEncodedPathSegment(segment);
        }
        for (String segment : request.url().encodedPathSegments()) {
            url.addEncodedPathSegment(segment);
        }
        return newRequest.url(url.build()).build();
    }
}
