/*
 * Process-wide singleton that makes camera requests through a LinxCamApi, which
 * LinxCamSnapshotServiceGenerator.createAuthenticatedService delivers to a lambda. Each public
 * method passes such a lambda; the lambda enqueues an asynchronous Retrofit call and reports the
 * result through a Kotlin Function1 callback. The snapshot flow is a two-step chain:
 * getLinxCamSnapshot requests a snapshot, then getLinxCamMediaUris polls for its URIs using the
 * returned id. The only mutable state is a cancel flag shared by getLinxCamSnapshot, the polling
 * retries and cancelLinxCamSnapshot. Most methods invoke their callback only on success.
 * getLinxCamLiveStreamingUrls is the exception: it reports every failure by invoking its callback
 * with null.
 */
package ixvatro.data.repositories;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ixvatro.data.webservice.authorized.camera.linx_cam.LinxCamApi;
import ixvatro.data.webservice.authorized.camera.linx_cam.LinxCamSnapshotServiceGenerator;
import ixvatro.data.webservice.authorized.camera.linx_cam.model.LinxCamStreamingResponseChannel;
import ixvatro.data.webservice.authorized.camera.linx_cam.model.LinxCamStreamingResponseUrl;
import ixvatro.data.webservice.authorized.camera.linx_cam.model.LiveStreamingBody;
import ixvatro.data.webservice.authorized.camera.linx_cam.model.LiveStreamingResponse;
import ixvatro.data.webservice.authorized.camera.linx_cam.model.WS_LinxCamGenerateSnapshotBody;
import ixvatro.data.webservice.authorized.camera.linx_cam.model.WS_LinxCamGenerateSnapshotResponse;
import ixvatro.data.webservice.authorized.camera.linx_cam.model.WS_LinxCamGetSnapshotUrisResponse;
import ixvatro.data.webservice.authorized.camera.linx_cam.model.WS_LinxCamStartStreamingPlaybackResponse;
import ixvatro.data.webservice.authorized.camera.linx_cam.model.WS_LinxCamStreamingPlaybackBody;
import ixvatro.data.webservice.authorized.camera.linx_cam.model.WS_StreamingPlaybackCalendarResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class IxvatroRepo {
    public static final long ALERTS_PAGE_LIMIT = 20L;
    public static final long GEOFENCE_ACTIVITY_PAGE_LIMIT = 20L;
    public static final long GEOFENCE_PAGE_LIMIT = 50L;

    /**
     * volatile is required for the double-checked locking in getInstance, so that a thread reading
     * a non-null INSTANCE also sees the object fully constructed.
     */
    private static volatile IxvatroRepo INSTANCE = null;

    /**
     * Cleared when a snapshot request starts, set by cancelLinxCamSnapshot, and read by each
     * delayed retry in getLinxCamMediaUris to decide whether polling continues.
     */
    private boolean linxCamSnapshotCancelled = false;

    /**
     * The outer null check skips the lock once the instance exists. The inner check, taken under
     * the class lock, stops two threads that both saw null from each creating an instance.
     */
    public static IxvatroRepo getInstance() {

        if (INSTANCE == null) {
            synchronized (IxvatroRepo.class) {
                if (INSTANCE == null) {
                    INSTANCE = new IxvatroRepo();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Clears any earlier cancellation before starting, so a cancel from a previous snapshot does
     * not stop this one. The callback is invoked only once URIs arrive. If either step fails, the
     * failure is only logged and the callback is never called.
     */
    public void getLinxCamSnapshot(WS_LinxCamGenerateSnapshotBody body, Function1<WS_LinxCamGetSnapshotUrisResponse, Unit> callback) {
        linxCamSnapshotCancelled = false;
        LinxCamSnapshotServiceGenerator.createAuthenticatedService(
                LinxCamApi.class,
                linxCamApi -> {
                    Call<WS_LinxCamGenerateSnapshotResponse> call = linxCamApi.generateSnapshot(body);
                    call.enqueue(new Callback<WS_LinxCamGenerateSnapshotResponse>() {
                        @Override
                        public void onResponse(Call<WS_LinxCamGenerateSnapshotResponse> call, Response<WS_LinxCamGenerateSnapshotResponse> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                // The id of the generated snapshot is passed as the command id for
                                // the URI lookup, and the same LinxCamApi is reused for that
                                // request.
                                getLinxCamMediaUris(linxCamApi, response.body().getId(), callback);
                            }
                            else {
                                Timber.e("generateSnapshot response not successful");
                            }
                        }

                        @Override
                        public void onFailure(Call<WS_LinxCamGenerateSnapshotResponse> call, Throwable t) {
                            Timber.e("generateSnapshot call failed");
                        }
                    });
                    // A Java lambda implementing Kotlin's Function1 must return a value, so it
                    // returns null to satisfy the Unit return type.
                    return null;
                }
        );
    }

    /**
     * Polls for the snapshot's URIs. A successful response with a body invokes the callback. A 4xx
     * response schedules the same request again after 10 seconds on the main looper. Any other
     * unsuccessful code, or a network failure, ends polling without calling the callback.
     */
    private void getLinxCamMediaUris(LinxCamApi linxCamApi, String commandId, Function1<WS_LinxCamGetSnapshotUrisResponse, Unit> callback) {
        Call<WS_LinxCamGetSnapshotUrisResponse> call = linxCamApi.getSnapshotUris(commandId);
        call.enqueue(new Callback<WS_LinxCamGetSnapshotUrisResponse>() {
            @Override
            public void onResponse(Call<WS_LinxCamGetSnapshotUrisResponse> call, Response<WS_LinxCamGetSnapshotUrisResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.invoke(response.body());
                }
                else {
                    // Example: a 404 while the snapshot is still being prepared triggers another
                    // attempt 10000 ms later. A 500 falls outside 400 to 499, so nothing is
                    // retried.
                    if (response.code() >= 400 && response.code() < 500) {
                        // retry mechanisms naively
                        new Handler(Looper.getMainLooper()).postDelayed(
                                () -> {
                                    // The flag is checked when the delayed task runs, not when it
                                    // is scheduled, so a cancel during the 10-second wait stops
                                    // the chain. A request already in flight can still deliver its
                                    // result.
                                    if (!linxCamSnapshotCancelled) {
                                        getLinxCamMediaUris(linxCamApi, commandId, callback);
                                    }
                                },
                                10000L
                        );
                    }
                }
            }

            @Override
            public void onFailure(Call<WS_LinxCamGetSnapshotUrisResponse> call, Throwable t) {
                Timber.d("getSnapshotUris call failed");
            }
        });
    }

    /**
     * Hands the callback the list of days that have recordings for the given hardware id.
     * Unsuccessful responses and network failures are ignored without any callback.
     */
    public void getPlaybackCalendar(String hardwareId, Function1<List<String>, Unit> callback) {
        LinxCamSnapshotServiceGenerator.createAuthenticatedService(
                LinxCamApi.class,
                linxCamApi -> {
                    Call<WS_StreamingPlaybackCalendarResponse> call = linxCamApi.getPlaybackCalendar(hardwareId);
                    call.enqueue(new Callback<WS_StreamingPlaybackCalendarResponse>() {
                        @Override
                        public void onResponse(Call<WS_StreamingPlaybackCalendarResponse> call, Response<WS_StreamingPlaybackCalendarResponse> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                callback.invoke(response.body().getAvailableRecordingsDays());
                            }
                        }

                        @Override
                        public void onFailure(Call<WS_StreamingPlaybackCalendarResponse> call, Throwable t) {
                        }
                    });
                    return null;
                }
        );
    }

    /**
     * Requires exactly HTTP 200. Other 2xx codes count as isSuccessful but do not reach the
     * callback. Failures are dropped silently.
     */
    public void startLiveStreaming(LiveStreamingBody body, Function1<LiveStreamingResponse, Unit> callback) {
        LinxCamSnapshotServiceGenerator.createAuthenticatedService(
                LinxCamApi.class,
                linxCamApi -> {
                    Call<LiveStreamingResponse> call = linxCamApi.startLiveStreaming(body);
                    call.enqueue(new Callback<LiveStreamingResponse>() {
                        @Override
                        public void onResponse(Call<LiveStreamingResponse> call, Response<LiveStreamingResponse> response) {
                            if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                                callback.invoke(response.body());
                            }
                        }

                        @Override
                        public void onFailure(Call<LiveStreamingResponse> call, Throwable t) {
                        }
                    });
                    return null;
                }
        );
    }

    /**
     * Besides HTTP 200 and a non-null body, the response's status type must be 0 before the
     * callback fires. Every other response is logged with its HTTP message, and the callback is
     * not invoked.
     */
    public void startLinxCamStreaming(WS_LinxCamStreamingPlaybackBody body, Function1<WS_LinxCamStartStreamingPlaybackResponse, Unit> callback) {
        LinxCamSnapshotServiceGenerator.createAuthenticatedService(
                LinxCamApi.class,
                linxCamApi -> {
                    Call<WS_LinxCamStartStreamingPlaybackResponse> call = linxCamApi.startStreamingPlayback(body);
                    call.enqueue(new Callback<WS_LinxCamStartStreamingPlaybackResponse>() {
                        @Override
                        public void onResponse(Call<WS_LinxCamStartStreamingPlaybackResponse> call, Response<WS_LinxCamStartStreamingPlaybackResponse> response) {
                            if (response.isSuccessful() && response.code() == 200 && response.body() != null && response.body().getStatusType() == 0) {
                                callback.invoke(response.body());
                            }
                            else {
                                Timber.e("startLinxCamStreaming response not successful. error: %s", response.message());
                            }
                        }

                        @Override
                        public void onFailure(Call<WS_LinxCamStartStreamingPlaybackResponse> call, Throwable t) {
                            Timber.e("startLinxCamStreaming call failed");
                        }
                    });
                    return null;
                }
        );
    }

    /**
     * Starts a live stream and extracts two URLs. The callback runs once on each path: with a Pair
     * of the video and audio URLs on success, and with null when the service is null, the response
     * is not a 200 with a body, the channels are incomplete, or the call fails.
     */
    public void getLinxCamLiveStreamingUrls(LiveStreamingBody body, Function1<Pair<String, String>, Unit> callback) {
        LinxCamSnapshotServiceGenerator.createAuthenticatedService(
                LinxCamApi.class,
                linxCamApi -> {
                    // The null service case is checked only in this method; the other methods call
                    // the API without this check.
                    if (linxCamApi == null) {
                        callback.invoke(null);
                    }
                    else {
                        Call<LiveStreamingResponse> call = linxCamApi.startLiveStreaming(body);
                        call.enqueue(new Callback<LiveStreamingResponse>() {
                            @Override
                            public void onResponse(Call<LiveStreamingResponse> call, Response<LiveStreamingResponse> response) {
                                if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                                    List<LinxCamStreamingResponseChannel> channels = response.body().getChannels();
                                    // At least two channels are required, each with a non-empty
                                    // URL list. For example, a response with only one channel, or
                                    // an empty URL list on the second channel, yields null instead
                                    // of an index error.
                                    if (channels == null || channels.size() < 2
                                            || channels.get(0).getUrls() == null || channels.get(0).getUrls().isEmpty()
                                            || channels.get(1).getUrls() == null || channels.get(1).getUrls().isEmpty()) {
                                        Timber.e("startLinxCamStreaming response missing channel urls");
                                        callback.invoke(null);
                                        return;
                                    }
                                    // The first URL of channel 0 is taken as the video stream and
                                    // the first URL of channel 1 as the audio stream. Any further
                                    // channels or URLs are ignored.
                                    String videoUrl = channels.get(0).getUrls().get(0).getUrl();
                                    String audioUrl = channels.get(1).getUrls().get(0).getUrl();
                                    Pair<String, String> urlPair = new Pair<>(videoUrl, audioUrl);
                                    callback.invoke(urlPair);
                                }
                                else {
                                    Timber.e("startLinxCamStreaming response not successful. error: %s", response.message());
                                    callback.invoke(null);
                                }
                            }

                            @Override
                            public void onFailure(Call<LiveStreamingResponse> call, Throwable t) {
                                Timber.e("startLinxCamStreaming call failed");
                                callback.invoke(null);
                            }
                        });
                    }
                    return null;
                }
        );
    }

    /**
     * Only stops the pending snapshot-URI retries. It does not cancel Retrofit calls already
     * enqueued, and the next getLinxCamSnapshot call clears it again.
     */
    public void cancelLinxCamSnapshot() {
        linxCamSnapshotCancelled = true;
    }
}
