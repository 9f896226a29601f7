/*
 * Hosts a page bundled in the app's assets in a WebView and links it to native recording, playback
 * and speech scoring. The page calls JsBridge.callClient with a command name and JSON. Each
 * command fills recordBean or playBean, then starts the recorder or the AudioPlayer, and a
 * recording also sets a timeout on stopHandler. Recorder audio collects in audioSamples through
 * onAudioData. A scored stop runs AsrTestTask in the background, which posts MSG_RECORD_FINISH.
 * eventHandler turns finish messages into JSON, and sendToJs passes them to the page. The
 * ignoreCallback flag, set by return/back, lets the next player or record callback end without
 * reporting to the page.
 */
package com.zalvobex.evaluatesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fennolor.AsrEngine;
import com.fennolor.AsrListener;
import com.fennolor.ResultBuffer;
import com.google.gson.Gson;
import com.hw.hanvonpentech.AudioPlayer;
import com.hw.hanvonpentech.EndRecordBean;
import com.hw.hanvonpentech.FileUtil;
import com.hw.hanvonpentech.IndexRange;
import com.hw.hanvonpentech.LogUtils;
import com.hw.hanvonpentech.Mp3Recorder;
import com.hw.hanvonpentech.PermissionUtil;
import com.hw.hanvonpentech.PracticeNavigator;
import com.hw.hanvonpentech.RecordListener;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class EvaluateActivity extends Activity implements AsrListener {

	/**
	 * Message codes for eventHandler. They only have to differ from each other within that
	 * handler.
	 */
	private static final int MSG_PLAY_AUDIO_FINISH = 512;
	private static final int MSG_RECORD_FINISH = 513;
	private static final int MSG_PLAY_REC_FINISH = 514;
	private static final int MSG_GET_USER_CONFIG = 515;

	/**
	 * Used two ways: as the prefix of asset paths in startRecord, which adds no separator, so the
	 * page's audioPath must begin with one; and as the folder that isTrustedUrl accepts.
	 */
	private static String ASSET_ROOT_DIR = "tool.voice";

	private WebView webView;

	/**
	 * Set true by startRecording and back to false only when stopRecordingInternal finishes
	 * without throwing. stopHandler and stopAll stop the recorder only while this is true.
	 */
	boolean recording = false;
    /**
     * Passed to AsrTestTask at each scored stop, then reset to -1 and 0 after every stop.
     */
    int        sentenceIndex   = -1;
    long       recordLength    = 0;
    /**
     * Grows chunk by chunk in onAudioData. It is set to null before each new recording so the
     * samples of one take never mix with the next. AsrTestTask receives this reference at stop
     * time.
     */
    short []   audioSamples    = null;
    String resultText;
    private AsrEngine   asrEngine;
    private Mp3Recorder recorder;//录音器
    /**
     * Path of the take in progress. It is built by the startRecord commands, and
     * stopRecordingInternal later scores or deletes it.
     */
    private String recordFilePath;
    private String recordDir;
    
    /**
     * Set by the page's startPractice command, separate from intentPracticeId, which comes from
     * the launching intent. When it is non-empty, record paths gain a practiceId subdirectory.
     */
    private String practiceId;
    
    private Timer mProgressTimer;
    private TimerTask mProgressTask;
    
    /**
     * Goes up by delta on each timer tick and is reset to 0 when the timer starts. progressHandler
     * receives the value, and its handleMessage only calls super.
     */
    int progress = 0;
    private Handler progressHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	};
	
    private HomeWatcherReceiver homeWatcherReceiver;
	
    /**
     * Values copied from the launching intent by readIntentExtras. MSG_GET_USER_CONFIG sends them
     * back to the page.
     */
    private String rootPath;
    private String serverUrl;
    private String accessKey;
    private String accessToken;
    private String configStick;
    
    private String userName;
    private String userId;
    private String bookId;
    private String unitId;
    private String intentPracticeId;
	
	/**
	 * Messages carry a permission request code in what (1 or 7) and the outcome in arg1, with 1
	 * for granted and 0 for denied. Only a denial produces visible feedback, a long toast.
	 */
	Handler permissionHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				if (msg.arg1 == 1) {
				} else if (msg.arg1 == 0) {
					Toast.makeText(EvaluateActivity.this, getString(R.string.permission_storage_audio), Toast.LENGTH_LONG).show();
				}
				break;
			case 7:
				if (msg.arg1 == 1) {

				} else if (msg.arg1 == 0) {
					Toast.makeText(EvaluateActivity.this, getString(R.string.permission_storage_audio), Toast.LENGTH_LONG).show();
				}
				break;
			default:
				break;
			}
		}
	};
    
    /**
     * The sentence being recorded. startRecording reads its duration to set the timeout, and each
     * AsrTestTask captures it when the task is built.
     */
    private RecordBean recordBean;
    /**
     * The item being played back. Both playback finish messages serialize it with the status set
     * in arg1.
     */
    private RecordBean playBean;    
    private RecordBean pendingBean;
    
	/**
	 * Ends a recording. A message with what 1 (pauseRecord) stops and deletes the file. Any other
	 * what, such as 0 from the timeout or endRecord, stops and starts scoring. The progress timer
	 * is cancelled even when nothing is recording.
	 */
	private final Handler stopHandler = new Handler() {

		@Override
		public void handleMessage(android.os.Message msg) {
			cancelProgressTimer();
			if (recording) {
				int what = msg.what;
				LogUtils.log("mStopHandler what=" + what);
				if (what == 1) {
					stopRecording(false);
				} else {
					stopRecording(true);
				}
			}
		}

	};
	
	/**
	 * When request code 1 is granted (what 1, arg1 1), it calls PermissionUtil.requestPermissions
	 * again. Denials and code 7 end here.
	 */
	private Handler permissionResultHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			if (msg.arg1 == 1 && msg.what == 1) {
				PermissionUtil.requestPermissions(EvaluateActivity.this, permissionResultHandler);
			}
		}
	};
    
	/**
	 * Created on the main thread with the activity, so player callbacks and AsyncTask results
	 * posted here reach sendToJs, and through it the WebView, on the UI thread.
	 */
	private Handler eventHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			int what = msg.what;
			int arg1 = msg.arg1;
			switch (what) {
			case MSG_PLAY_AUDIO_FINISH:
				if (playBean != null) {
					playBean.setStatus(arg1);
					Gson gson = new Gson();
					String msgData = gson.toJson(playBean);
					LogUtils.log("MSG_PLAY_AUDIO_FINISH=" + msgData);
					sendToJs("EndMp3Play", msgData);
				}
				break;

			case MSG_RECORD_FINISH:

				// A return/back command that came before this result cancels the report once, then
				// clears the flag so later results are sent again.
				if (ignoreCallback) {
					ignoreCallback = false;
					return;
				}
				
				// The bean captured by the AsrTestTask that posted this message, not the
				// recordBean field, which a newer startRecord may have replaced.
				RecordBean recordBean = (RecordBean) msg.obj;
				if (recordBean != null) {
					// By now onRecordEnd or onRecordCancel has turned recordTime from a start
					// timestamp into elapsed milliseconds.
					recordBean.setRecordTime((int) recordTime);
					// The score here is the word average that AsrTestTask already computed, or 0
					// when the engine gave no details.
					recordBean.setFinalScore(recordBean.getScore());
					recordBean.setStatus(arg1);
					EndRecordBean endEntity = buildEndData(recordBean);
					try {
						Gson gson = new Gson();
						String msgData = gson.toJson(endEntity);
						LogUtils.log("MSG_RECORD_FINISH=" + msgData);
						sendToJs("EndRecord", msgData);
					} catch (Exception e) {

					}

				}

				break;

			case MSG_PLAY_REC_FINISH:
				if (playBean != null) {
					playBean.setStatus(arg1);
					Gson gson = new Gson();
					String msgData = gson.toJson(playBean);
					LogUtils.log("MSG_PLAY_REC_FINISH=" + msgData);
					sendToJs("EndRecPlay", msgData);
				}
				break;
			// Answers the page's getUserConfig command with the intent values. rootPath gets a
			// trailing separator added.
			case MSG_GET_USER_CONFIG:
				
				UserConfig userConfig = new UserConfig();
				userConfig.setUserName(userName);
				userConfig.setUnitId(unitId);
				userConfig.setUserId(userId);
				userConfig.setPracticeId(intentPracticeId);
				userConfig.setBookId(bookId);
				userConfig.setRootPath(rootPath + File.separator);
				userConfig.setServerUrl(serverUrl);
				userConfig.setAccessKey(accessKey);
				userConfig.setAccessToken(accessToken);
				userConfig.setConfigStick(configStick);
				
				Gson gson = new Gson();
				String msgData = gson.toJson(userConfig);
				LogUtils.log("MSG_GET_USER_CONFIG=" + msgData);
				sendToJs("GetUserConfig", msgData);
				
			}
		}
	};
	
	/**
	 * Turns a scored RecordBean into the EndRecord payload. A null bean gives an empty entity.
	 * cutResults holds one audio path per word item when word items exist, and otherwise the
	 * sentence's single audioPath. Double quotes are stripped from the sentence, so He said "hi"
	 * becomes He said hi.
	 */
	private EndRecordBean buildEndData(RecordBean bean){
		EndRecordBean entity = new EndRecordBean();
		if (bean == null) {
			return entity;
		}
		
		List<String> cutResults = new ArrayList<String>();
		List<RecordBean.WordItem> items = bean.getWordItems();
		if (items != null && items.size() > 0) {
			for (int i = 0; i < items.size(); i++){
				cutResults.add(items.get(i).getAudioPath());
			}
		}else{
			cutResults.add(bean.getAudioPath());
		}
		entity.setCutResults(cutResults);
		// Counts calls only for the log line below.
		endBeanCount ++;
		LogUtils.log("getEndBeanData sentence=" + bean.getSentence() + "    times=" + endBeanCount);
		String endBeanSentence = bean.getSentence().replaceAll("\"", "");
		LogUtils.log("getEndBeanData sentence22222=" + endBeanSentence);
		entity.setSentence(endBeanSentence);
		entity.setBookId(bean.getBookId());
		entity.setScore(bean.getScore());
		entity.setUnitId(bean.getUnitId());
		entity.setType(bean.getType());
		entity.setWordResults(bean.getWordResults());
		entity.setSentenceId(bean.getSentenceId());
		entity.setQuestionId(bean.getQuestionId());
		return entity;
		
	}

	/**
	 * Asks AudioPlayer for the asset's duration and hooks the listeners that start recording. If
	 * the player reports a start, it is stopped at once. The stop callback that follows clears
	 * audioSamples and calls startRecording with recordBean's sentence. This is how a recording
	 * begins when useAssetAudio is set.
	 */
	private int getMp3Duration(AssetFileDescriptor afd, String PlayingId) {
		return AudioPlayer.getInstance().getDuration(afd,
				PlayingId,
				new AudioPlayer.PlayListener() {

					@Override
					public void onPlayComplete(String PlayingId) {
					}

					@Override
					public void onPlayStop(String PlayingId) {
						LogUtils.log("getMp3Duration onPlayStop");
						audioSamples = null;
						System.gc();
						startRecording(recordBean.getSentence(), recordFilePath);
					}

					@Override
					public void onPlayStart() {
						LogUtils.log("getMp3Duration onPlayStart ");
						LogUtils.log("stop 000");
						AudioPlayer.getInstance().stop();
					}

				}, new AudioPlayer.ErrorListener() {

					@Override
					public void onPlayError() {

					}
				});
	}

	// 按引擎分数分段放大（上限 100），未匹配到的单词给 1~10 的随机分
	private int getWordScore(AsrEngine.SentenceResult [] WordArray, String WordOrigin)
    {
        // Takes the first result whose text equals WordOrigin exactly (case-sensitive) and whose
        // isFinal is still false, then sets isFinal. A word repeated in the sentence therefore
        // matches successive engine results. Compound assignment truncates: 70*1.5=105 is capped
        // to 100, 45*1.8=81, 13*2.3=29.9 becomes 29, and 0 becomes a random 1..10. A negative
        // score is returned unchanged.
        int wordslen =  WordArray.length;
        
        AsrEngine.SentenceResult ws = null;
        Random rand = new Random();
        for (int jj = 0; jj < wordslen; jj++)
        {
        	ws = WordArray[jj];
           String word = ws.text;
                        if (!TextUtils.isEmpty(word) && word.equals(WordOrigin) && !ws.isFinal)
                        {
				ws.isFinal = true;
				int score = ws.sentenceScore;

                            if (score >= 60)
                            {
                                score *= 1.5;
                            }
                            else if (score > 30)
                            {
                                score *= 1.8;
                            }
                            else if (score <= 0)
                            {
                                if (score == 0)
                                {
									score = rand.nextInt(10) + 1;
									LogUtils.log("getWordScore score=" + score);
                                }
                            }
                            else
                            {
                                score *= 2.3;
                            }
                            
                            return score   > 100 ? 100 : score;
                        }
                    }
        int ret = rand.nextInt(10) + 1;
        LogUtils.log("getWordScore ret=" + ret);
        return ret;

    }


	/**
	 * Starts a permission request if one is needed, without waiting for the answer. It creates the
	 * recorder with this activity as its audio listener, which makes onAudioData the sink for
	 * recorder audio. The engine is initialized only when its resource path exists on disk;
	 * otherwise it is created but not initialized.
	 */
	private void initAsr() {

        if (PermissionUtil.needRequestPermission(this, permissionHandler)) {
					PermissionUtil.requestPermissions(this, permissionHandler);
		}
       recorder = new Mp3Recorder(this);

        recorder.setAudioListener(this);

        recordDir = FileUtil.getRecordDir(this);

        boolean res = false;

        AsrEngine.isLibraryLoaded();
        asrEngine = new AsrEngine();
        String path = FileUtil.getAsrResourcePath(this);
        File file = new File(path);
        if (file.exists()) {

            res = asrEngine.initialize(path, "");
            LogUtils.log("ngine.create=" + res);

        }

        asrEngine.setIntOption(3, 5000);
 
	}

	private static boolean isTrustedUrl(String url) {
		return url != null && url.startsWith("file:///android_asset/" + ASSET_ROOT_DIR + "/") && !Uri.parse(url).getPath().contains("..");
	}

	/**
	 * The plain WebViewClient set first is replaced further down. The settings allow the page at
	 * its file URL to run script, use DOM storage and reach other file URLs. The reflective call
	 * repeats setAllowUniversalAccessFromFileURLs on API 16 and above.
	 */
	private void initWebView() {
		webView.setWebViewClient(new WebViewClient());
		WebSettings settings = webView.getSettings();
		settings.setAllowFileAccess(true);
		settings.setAllowFileAccessFromFileURLs(true);
		settings.setJavaScriptEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setTextZoom(100);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置DOM存储
        settings.setDomStorageEnabled(true);
		settings.setSupportZoom(false);

		// 通过反射再次开启 file URL 的跨域访问
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				Method m = webView.getSettings().getClass()
						.getMethod("setAllowUniversalAccessFromFileURLs", new Class[] { Boolean.TYPE });
				if (m != null) {
					m.invoke(webView.getSettings(), true);
				}
			}
		} catch (IllegalArgumentException e1) {
			e1.printStackTrace();
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e1) {
			e1.printStackTrace();
		} catch (InvocationTargetException e1) {
			e1.printStackTrace();
		}

		// Both dialogs are non-cancelable and offer only OK, so a page confirm() always returns
		// true once the user taps it.
		webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
				LogUtils.log("startRecord interface onJsAlert url=" + url + " message=" + message);
				AlertDialog.Builder b = new AlertDialog.Builder(EvaluateActivity.this);
				b.setTitle("");
				b.setMessage(message);
				b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						LogUtils.log("dialog");
						result.confirm();
					}
				});

				b.setCancelable(false);
				b.create().show();
				return true;
			}
            @Override
            public boolean onJsConfirm(WebView view, String url, final String message, final JsResult result) {
            	LogUtils.log("startRecord interface onJsConfirm url=" + url + " message=" + message);
                AlertDialog.Builder b = new AlertDialog.Builder(EvaluateActivity.this);
                b.setTitle("");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    	LogUtils.log("dialog");
                        result.confirm();
                    }
                });
              
                b.setCancelable(false);
                b.create().show();
                return true;
            }
            
            
            
		});

		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onLoadResource(WebView view, String url) {
				super.onLoadResource(view, url);
				LogUtils.log("onLoadResource=" + url);
			}

			@Override
			public void onPageCommitVisible(WebView view, String url) {
				super.onPageCommitVisible(view, url);
				LogUtils.log("onPageCommitVisible=" + url);
			}

			@Override
			public void onPageFinished(WebView view, String url) {

				super.onPageFinished(view, url);
				LogUtils.log("onPageFinished=" + url);
				
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				LogUtils.log("onPageStarted=" + url);
			}

			// Returning true cancels the navigation. Only pages under the asset folder load, and
			// any other link is dropped rather than opened elsewhere. The String overload serves
			// older WebView versions that still call the deprecated method.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

				return !isTrustedUrl(request.getUrl().toString());
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return !isTrustedUrl(url);
			}

		});
		// Makes JsBridge visible to the page as window.android. From API 17 on, only its
		// @JavascriptInterface methods can be called.
		webView.addJavascriptInterface(new JsBridge(), "android");

		// This starting URL passes the isTrustedUrl prefix check.
		webView.loadUrl("file:///android_asset/tool.voice/index.html");
	}

	/**
	 * The extra keys must match what the launcher puts, including sever_url as spelled here. With
	 * no intent, every field stays null.
	 */
	private void readIntentExtras() {
		Intent intent = getIntent();
		if (intent != null) {
			userName = intent.getStringExtra("user_name");
			userId = intent.getStringExtra("user_id");
			bookId = intent.getStringExtra("book_id");
			unitId = intent.getStringExtra("unit_id");
			intentPracticeId = intent.getStringExtra("practice_id");
			rootPath = intent.getStringExtra("root_path");
			serverUrl = intent.getStringExtra("sever_url");
			accessKey = intent.getStringExtra("access_key");
			accessToken = intent.getStringExtra("access_token");
			configStick = intent.getStringExtra("config_stick");
		}
	}

	/**
	 * Compares the screen-size bits of screenLayout with SCREENLAYOUT_SIZE_LARGE, so large and
	 * xlarge screens count. onCreate lets those rotate with the sensor and locks the rest to
	 * portrait.
	 */
	public static boolean isTablet(Context context) {
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	private void pauseMp3(){
		AudioPlayer.getInstance().pause();
	}
	
	/**
	 * Reports MSG_PLAY_AUDIO_FINISH with arg1 1 on completion and 0 on error. A stop only clears
	 * ignoreCallback and sends nothing.
	 */
	private void playAssetAudio(AssetFileDescriptor afd,final String unitId) {

		AudioPlayer.getInstance()
				.playAsset(afd, unitId,
						new AudioPlayer.PlayListener() {

							@Override
							public void onPlayComplete(String PlayingId) {
								if (ignoreCallback) {
									ignoreCallback = false;
									return;
								}
								LogUtils.log("afd onPlayComplete= unitId=" + unitId + " PlayingId=" + PlayingId);
								Message msg = eventHandler
										.obtainMessage(MSG_PLAY_AUDIO_FINISH);
								msg.arg1 = 1;
								eventHandler.sendMessage(msg);
							}

							@Override
							public void onPlayStart() {

							}

							@Override
							public void onPlayStop(String PlayingId) {
								if (ignoreCallback) {
									ignoreCallback = false;
								}
							}

						}, new AudioPlayer.ErrorListener() {

							@Override
							public void onPlayError() {
								if (ignoreCallback) {
									ignoreCallback = false;
									return;
								}
								LogUtils.log("onPlayError=" + playBean.toString());
								Message msg = eventHandler
										.obtainMessage(MSG_PLAY_AUDIO_FINISH);
								msg.arg1 = 0;
								eventHandler.sendMessage(msg);

							}

						});

	}



	/**
	 * playAudio chooses the finish message: true sends MSG_PLAY_AUDIO_FINISH (startMp3Play), false
	 * sends MSG_PLAY_REC_FINISH (startRecPlay). Whichever callback comes first after a return/back
	 * clears ignoreCallback, and complete and error then send nothing.
	 */
	private void playMp3(String filePath, String unitId, final boolean playAudio) {

		AudioPlayer.getInstance()
				.play(filePath, unitId, new AudioPlayer.PlayListener() {

							@Override
							public void onPlayComplete(String PlayingId) {
								if (ignoreCallback) {
									ignoreCallback = false;
									return;
								}
								LogUtils.log("onPlayStop=" + playBean.toString());
								if (playAudio) {
									Message msg = eventHandler.obtainMessage(MSG_PLAY_AUDIO_FINISH);
									msg.arg1 = 1;
									eventHandler.sendMessage(msg);
								} else {
									Message msg = eventHandler.obtainMessage(MSG_PLAY_REC_FINISH);
									msg.arg1 = 1;
									eventHandler.sendMessage(msg);
								}
							}

							@Override
							public void onPlayStart() {

							}

							@Override
							public void onPlayStop(String PlayingId) {
								if (ignoreCallback) {
									ignoreCallback = false;
								}
							}

						}, new AudioPlayer.ErrorListener() {

							@Override
							public void onPlayError() {
								if (ignoreCallback) {
									ignoreCallback = false;
									return;
								}

								LogUtils.log("onPlayError=" + playBean.toString());
								if (playAudio) {
									Message msg = eventHandler
											.obtainMessage(MSG_PLAY_AUDIO_FINISH);
									msg.arg1 = 0;
									eventHandler.sendMessage(msg);
								} else {
									Message msg = eventHandler
											.obtainMessage(MSG_PLAY_REC_FINISH);
									msg.arg1 = 0;
									eventHandler.sendMessage(msg);
								}

							}

						});

	}
	/**
	 * ACTION_CLOSE_SYSTEM_DIALOGS carries a reason extra that HomeWatcherReceiver reads to detect
	 * the home key.
	 */
	private void registerHomeReceiver() {
		homeWatcherReceiver = new HomeWatcherReceiver();
		final IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		registerReceiver(homeWatcherReceiver, homeFilter);
	}
	private void resumeMp3() {
		AudioPlayer.getInstance().resume();
	}
	
	/**
	 * Copies on a new thread into a ".part" directory and renames it only when the copy succeeds.
	 * An existing final directory therefore means a finished copy, and a later call returns early.
	 */
	private void copyAssetsToSdcard(){
		
		new Thread(new Runnable() {
			
			@Override
			public void run() {

				String sdcardPath = Environment.getExternalStorageDirectory().getPath() + File.separator
						+ "EvaluationSDK" + File.separator + "data";
				
				File rootDir = new File(sdcardPath);
				if (!rootDir.exists()) {
					File part = new File(sdcardPath + ".part");
					if (FileUtil.copyAssets(EvaluateActivity.this, "tool.voice" + File.separator + "data", part.getPath())) {
						part.renameTo(rootDir);
					}
					LogUtils.log("Copy end");
					Toast.makeText(EvaluateActivity.this, "Copy End", Toast.LENGTH_SHORT).show();
				} else {
					LogUtils.log("Copy exist, retuan");
				}
			}
		}).start();
		
	}
	
	/**
	 * Adds an overlay row of three buttons to the window manager. Each calls
	 * PracticeNavigator.turnTo with fixed ids. FLAG_NOT_FOCUSABLE keeps key input going to the
	 * activity.
	 */
	private void showDebugButtons(){
		WindowManager wManager = (WindowManager)getSystemService(WINDOW_SERVICE);
		WindowManager.LayoutParams wParams = new WindowManager.LayoutParams();
		wParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		wParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		wParams.x=0;
		wParams.y=0;
		
		wParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE|
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON|
				WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
		
				wParams.gravity=Gravity.LEFT|Gravity.BOTTOM;
				wParams.format=PixelFormat.TRANSLUCENT;
				wParams.windowAnimations=0;
		
				LinearLayout linearLayout =new LinearLayout(this);
				Button skipBookButton  = new Button(this);
				skipBookButton.setText("SkipBook");
				skipBookButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						PracticeNavigator.getInstance().turnTo("1212001302125", "",
								"", "2");
						LogUtils.log(" skip book");
					}
				});
				
				linearLayout.addView(skipBookButton);
				
				Button skipUnitButton  = new Button(this);
				skipUnitButton.setText("SkipUnit");
				skipUnitButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						PracticeNavigator.getInstance().turnTo("1212001302125", "1212001302125010000",
								"", "2");
						LogUtils.log(" skip unit");
					}
				});
				linearLayout.addView(skipUnitButton);
				
				Button skipPracticeButton  = new Button(this);
				skipPracticeButton.setText("SkipPractice");
				skipPracticeButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						PracticeNavigator.getInstance().turnTo("1212001302125", "1212001302125010000",
								"1212001302125010010", "1");
					}
				});
				
				linearLayout.addView(skipPracticeButton);
				
				wManager.addView(linearLayout,wParams);
		
	}
	
	/**
	 * delta is the percent per one-second tick, rounded, so progress nears 100 as the time runs
	 * out. For 5000 ms, 100000/5000+0.5=20.5 gives 20. The first tick fires at once, so progress
	 * reads 20 at 0 s and 100 at 4 s. progress is reset before schedule, which starts the ticks.
	 */
	private void startProgressTimer(long millisInFutrue) {
		cancelProgressTimer();
		final int delta = (int) (100000f / millisInFutrue + 0.5f);
		LogUtils.log("asr progress startPbTimerun  " + millisInFutrue + " delta = " + delta);
		mProgressTimer = new Timer();
		mProgressTask = new TimerTask() {
			@Override
			public void run() {
				progress += delta;
				Message msg = progressHandler.obtainMessage(0, progress, 0);
				progressHandler.sendMessage(msg);
			}
		};
		progress = 0;
		mProgressTimer.schedule(mProgressTask, 0, 1000);
	}
	
	/**
	 * Sets the output file and a listener that stores a start timestamp in recordTime and replaces
	 * it with elapsed milliseconds on end or cancel. It then schedules the stop. Nothing happens
	 * if initAsr has not yet created the recorder.
	 */
	private void startRecording(final String sourceText, String recordFilePath) 
	{
		if(recorder != null){
			
			recorder.setOutputFile(recordFilePath);
	        recorder.setRecordListener(new RecordListener() {
				
				@Override
				public void onRecordStart() {
					recordTime = System.currentTimeMillis();
					LogUtils.log("recordStart mRecTime=" + recordTime);
				}
				
				@Override
				public File onRecordEnd(String recordFilePath, long fileTime) {
					recordTime = System.currentTimeMillis() - recordTime;
					LogUtils.log("recordEnd mRecTime=" + recordTime);
					return null;
				}
				
				@Override
				public void onRecordCancel() {
					recordTime = System.currentTimeMillis() - recordTime;
				}
			});
	        recorder.start(1);
	        recording = true;
    		// Timeout is twice the reference duration with a 3000 ms floor. A duration of 1200
    		// gives 2400, raised to 3000; 2500 gives 5000. The message uses what 0, so a timeout
    		// stops and scores.
    		float timeLen = recordBean.getDuration() * 2;

			if (timeLen < 3000) {
				timeLen = 3000;
			}
			LogUtils.log("mStopHandler 00");
			stopHandler.sendEmptyMessageDelayed(0, (int) timeLen);
		}
	}

	private  void stopAudio(){
	        LogUtils.log("stop 111");
	        AudioPlayer.getInstance().stop();
	}


	/**
	 * Removes queued timeouts and finish messages first, so none fire after the stop. It then
	 * stops any recording without scoring (the file is deleted), cancels the progress timer and
	 * stops the player.
	 */
	private void stopAll(){	
		progressHandler.removeMessages(0);
		stopHandler.removeMessages(0);
	    eventHandler.removeMessages(MSG_RECORD_FINISH);
	    eventHandler.removeMessages(MSG_PLAY_AUDIO_FINISH);
		if (recording) {
			stopRecording(false);
		}
		cancelProgressTimer();
		stopAudio();
	}
	
	/**
	 * Nulls both fields after cancelling, so it can be called repeatedly and later starts build
	 * fresh objects.
	 */
	private void cancelProgressTimer() {
		if (mProgressTimer != null) {
			mProgressTimer.cancel();
			mProgressTimer = null;
		}

		if (mProgressTask != null) {
			mProgressTask.cancel();
			mProgressTask = null;
		}
		progressHandler.removeMessages(0);
	}

	private void stopRecording(boolean needAsrTest) 
	{
		  stopRecordingInternal(needAsrTest, false);
	}
	/**
	 * Holds the start timestamp while recording and the elapsed milliseconds after the recorder
	 * ends or cancels.
	 */
	private long recordTime;
	/**
	 * The recorder is stopped before the file is read, so scoring or deleting sees the finished
	 * file. If any step throws, the catch leaves recording true and sentenceIndex as it was.
	 */
	private void stopRecordingInternal(boolean needAsrTest, boolean isAutoEnd)
    {
		LogUtils.log("stopRecording begin");
        try {
				recorder.stop();
				LogUtils.log("stopRecording begin recordfilepath=" + recordFilePath + " needasrtest=" + needAsrTest);
				if (new File(recordFilePath).exists()) {
						LogUtils.log("stopRecording file exist=" + recordFilePath);
			    } else {
			        LogUtils.log("stopRecording file not exist=" + recordFilePath);
			    }
				if (needAsrTest) {

				LogUtils.log("stopRecording  AsrTestTask begin");
					// The file path goes in as the task's text argument. audioSamples is passed by
					// reference and is cleared only when the next recording starts.
					new AsrTestTask(recordFilePath, sentenceIndex, audioSamples, recordLength).execute();

					LogUtils.log("asr start eval ....");

				} else {
					LogUtils.log("stopRecording  AsrTestTask delete");
					new File(recordFilePath).delete();
				}

				recording = false;
				sentenceIndex = -1;
				recordLength = 0;

		} catch (Exception e) {
			e.printStackTrace();
		}
    }

	private void unregisterHomeReceiver() {
		unregisterReceiver(homeWatcherReceiver);
	}

	/**
	 * Reacts only to the home key reason by calling stopAll. Recent apps, lock and assist are
	 * recognized but do nothing.
	 */
	public class HomeWatcherReceiver extends BroadcastReceiver {

		private static final String EXTRA_REASON = "reason";

		private static final String REASON_HOME_KEY = "homekey";

		private static final String REASON_RECENT_APPS = "recentapps";

		private static final String REASON_LOCK = "lock";

		private static final String REASON_ASSIST = "assist";

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			LogUtils.log("action=" + action);
			if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
				String reason = intent.getStringExtra(EXTRA_REASON);
				LogUtils.log("reason=" + reason);
				if (REASON_HOME_KEY.equals(reason)) {

					LogUtils.log("SYSTEM_DIALOG_REASON_HOME_KEY");
					stopAll();
				} else if (REASON_RECENT_APPS.equals(reason)) {

				} else if (REASON_LOCK.equals(reason)) {

				} else if (REASON_ASSIST.equals(reason)) {

				}
			}
		}
	}
	
	/**
	 * The page calls this through WebView's JavaScript bridge, on a WebView thread rather than the
	 * main thread. Every call first clears ignoreCallback, so any new command turns result
	 * reporting back on. All exceptions are logged and swallowed, so bad input only logs.
	 */
	public class JsBridge {
		
       @JavascriptInterface
	   public void callClient(String fileName, String param) {
			LogUtils.log("callClient interface filename=" + fileName +" param=" + param);
			
			ignoreCallback = false;
			
			if(!TextUtils.isEmpty(fileName)){
				try {
					if (fileName.equals("startRecord")) {
						// Building the JSONObject makes a param that is not a JSON object throw
						// into the catch before Gson or any field is touched.
						JSONObject json = new JSONObject(param);
						Gson gson = new Gson();
						RecordBean recordBean = gson.fromJson(param, RecordBean.class);
						EvaluateActivity.this.recordBean = recordBean;
						// Example layout: practiceId p1, questionId q3, sentenceId s2 give
						// recordDir/p1/q3_s2.mp3, and without a practiceId recordDir/q3_s2.mp3.
						// startRecPlay rebuilds the same path to play the take back.
						if (practiceId != null && !TextUtils.isEmpty(practiceId)) {
							recordFilePath = recordDir + File.separator + practiceId + File.separator
									+ recordBean.getQuestionId() + "_" + recordBean.getSentenceId() + ".mp3";
						} else {
							recordFilePath = recordDir + File.separator + recordBean.getQuestionId() + "_"
									+ recordBean.getSentenceId() + ".mp3";
						}
						
						// With useAssetAudio set, recording starts from getMp3Duration's stop
						// callback rather than directly here.
						if (useAssetAudio) {
							String unitId = recordBean.getAudioPath();
							String filePath = EvaluateActivity.ASSET_ROOT_DIR + unitId;
							LogUtils.log("startRecord  filePath=" + filePath);

							AssetManager am = getAssets();
							try {
								AssetFileDescriptor afd = am.openFd(filePath);
								int duation = getMp3Duration(afd, "");
								LogUtils.log("startRecord  duation=" + duation);
								recordBean.setDuration(duation);
								
							} catch (Exception e) {
								e.printStackTrace();
							}
						}else{
							audioSamples = null;
					        System.gc();
							startRecording(recordBean.getSentence(), recordFilePath);
						}

					} else if(fileName.equals("startRecord2")){
						JSONObject json = new JSONObject(param);
						Gson gson = new Gson();
						RecordBean recordBean = gson.fromJson(param, RecordBean.class);
						EvaluateActivity.this.recordBean = recordBean;
						if (practiceId != null && !TextUtils.isEmpty(practiceId)) {
							recordFilePath = recordDir + File.separator + practiceId + File.separator
									+ recordBean.getQuestionId() + "_" + recordBean.getSentenceId() + ".mp3";
						} else {
							recordFilePath = recordDir + File.separator + recordBean.getQuestionId() + "_"
									+ recordBean.getSentenceId() + ".mp3";
						}
						if (useAssetAudio) {
							String unitId = recordBean.getAudioPath();
							String filePath = EvaluateActivity.ASSET_ROOT_DIR + unitId;
							LogUtils.log("startRecord  filePath=" + filePath);

							AssetManager am = getAssets();
							try {
								AssetFileDescriptor afd = am.openFd(filePath);
								int duation = getMp3Duration(afd, "");
								LogUtils.log("startRecord  duation=" + duation);
								recordBean.setDuration(duation);

							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							// The sentence becomes the word texts joined with no separator, and
							// the duration becomes their sum. Items "Hi" (400) and "there" (600)
							// give "Hithere" and 1000, so the timeout is 3000. Without word items,
							// no recording starts.
							if (recordBean.getWordItems() != null){
								StringBuilder sb = new StringBuilder();
								float totalDuration = 0;
								for (int i = 0; i < recordBean.getWordItems().size(); i++){
									RecordBean.WordItem wordItem = recordBean.getWordItems().get(i);

									sb.append(wordItem.getText());
									totalDuration += wordItem.getDuration();
								}
								recordBean.setSentence(sb.toString());
								recordBean.setDuration(totalDuration);
								LogUtils.log("startrecord2 duration="+totalDuration);

								audioSamples = null;
								System.gc();

								startRecording(recordBean.getSentence(), recordFilePath);
							}

						}


					} else if (fileName.equals("endRecord")) {
						// Removing the pending timeout before sending a fresh what 0 makes the
						// scored stop run once, now.
						stopHandler.removeMessages(0);
						android.os.Message msg = stopHandler.obtainMessage(0);
						stopHandler.sendMessage(msg);
						LogUtils.log("mStopHandler  1111");
					} else if (fileName.equals("pauseRecord")) {
						// Only what 1 messages are removed, so the timeout (what 0) stays queued.
						// When it fires, recording is already false, and it only cancels the
						// progress timer.
						stopHandler.removeMessages(1);

						android.os.Message msg = stopHandler.obtainMessage(1);
						stopHandler.sendMessage(msg);
					} else if (fileName.equals("playOriginalAudio")) {

					} else if (fileName.equals("startMp3Play")) {
						EvaluateActivity.this.playBean = null;
						Gson gson = new Gson();
						playBean = gson.fromJson(param, RecordBean.class);
						String filePath = playBean.getAudioPath();
						LogUtils.log("startMp3Play  filePath=" + filePath);
						// The playing id is questionId_sentenceId. The audio path comes from the
						// page as it is.
						playMp3(filePath, playBean.getQuestionId() + "_" + playBean.getSentenceId(), true);
						
					} else if (fileName.equals("pauseMp3Play")) {
						pauseMp3();
						
					} else if (fileName.equals("continueMp3Play")) {
						resumeMp3();
						
					} else if (fileName.equals("startPractice")) {
						if (param != null && !TextUtils.isEmpty(param)) {
							JSONObject json = new JSONObject(param);
							// getString throws if the key is missing, which the outer catch logs,
							// leaving practiceId unchanged.
							practiceId = json.getString("practiceId");
						}
					} else if (fileName.equals("close")) {
						// finish leads to onDestroy, which stops audio and releases the engine.
						EvaluateActivity.this.finish();
					}else if (fileName.equals("return") || fileName.equals("back")) {
						// The flag is set before stopAll, so the stop callbacks from the player
						// consume it instead of reporting to the page. stopAll discards any
						// recording without scoring.
						ignoreCallback = true;
						stopAll();
					}else if (fileName.equals("startRecPlay")) {
						JSONObject json = new JSONObject(param);
						Gson gson = new Gson();
						playBean = gson.fromJson(param, RecordBean.class);
						// Local variable, so the recordFilePath field of a take in progress is
						// left unchanged.
						String recordFilePath;
						if (practiceId != null && !TextUtils.isEmpty(practiceId)) {
							recordFilePath  = recordDir + File.separator + practiceId + File.separator
							+ playBean.getQuestionId() + "_" + playBean.getSentenceId() + ".mp3";
						} else {
							recordFilePath  = recordDir + File.separator
									+ playBean.getQuestionId() + "_" + playBean.getSentenceId() + ".mp3";
						}
						playMp3(recordFilePath, playBean.getQuestionId() + "_" + playBean.getSentenceId(), false);
					}else if (fileName.equals("getUserConfig")) {
						// Posted instead of called directly, so sendToJs runs on the main thread.
						eventHandler.sendEmptyMessage(MSG_GET_USER_CONFIG);
					}
				} catch (Exception e) {
					LogUtils.log("catch e=" + e.toString());
				}
			}
	    }
	}
	
	/**
	 * iSamples counts bytes. Each pair of bytes is read as one short, and an odd last byte is
	 * dropped. Each chunk reallocates and copies the whole buffer: a 640-byte chunk gives 320
	 * shorts, and a second one grows the array to 640.
	 */
	@Override
      public void onAudioData(byte []pSamples, int iSamples)
    {
		short temp = 0;
        ResultBuffer rb = new ResultBuffer(pSamples);
        if (audioSamples == null)
        {
            audioSamples = new short[iSamples / 2];
            for (int i = 0; i < iSamples / 2; ++i)
            {
                audioSamples [i] = rb.getShort(i*2);
            }
        }
        else
        {
           short [] temps = new short[iSamples / 2 + audioSamples.length];
           for (int i = 0; i < audioSamples.length; ++i)
            {
                temps [i] = audioSamples [i];
            }

           for (int i = 0; i < iSamples / 2; ++i)
            {
                temp = rb.getShort(i * 2);
                temps [i + audioSamples.length ] = temp;
            }
            audioSamples = temps;
        }

    }
    
	private int endBeanCount = 0;

   /**
    * Builds its own engine with a fixed grammar, scores sampleData, and shows a toast listing
    * sentence count, time span and per-result scores. The text gets its first line whenever the
    * engine starts, so "no ASR result!" appears only when loading or starting fails. Returns true
    * only when the detail array is non-empty. The engine is released on every path.
    */
   @Override
    public boolean onResults(String strWrittenRes, Integer idWriten, short [] sampleData )
   {
        boolean fRet = false;
        AsrEngine asrEngine = new AsrEngine();
        
        boolean fLoad = asrEngine.loadGrammarRules( "一九七八？,你好，,吃了吗！,你，好",
                   2052, false);
        
        LogUtils.log("Asr onResults out total  =  " + sampleData.length + " fLoad = " +fLoad);
        int nCount;
        String text = "";
        if (fLoad && asrEngine.start() )
        {
            asrEngine.feedAudio(sampleData);
            nCount = asrEngine.getSentenceCount();
            text +=  String.format("nCount=%d\n", nCount);

            int score = (int) asrEngine.getSentenceScore();
            LogUtils.log("Asr onResults  score = " + score);

            float silentStart , silentEnd;
            AsrEngine.SentenceResult [] wss =  asrEngine.getSentenceDetails();
            silentStart = wss != null && wss.length > 0 ? wss [0].startTime : 0;
            silentEnd = wss != null && wss.length > 0 ? wss [wss.length - 1].endTime : 0;
            text += String.format("all time:[%f, %f]\n", silentStart, silentEnd);

            if (wss != null)
            {
                int wordslen =  wss.length;
                for(int i = 0 ; i < wordslen; ++i)
                {
                    text += String.format ("%s:[%f, %f] %d\n", wss [i].text, wss [i].startTime, wss [i].endTime, wss [i].sentenceScore );
                    LogUtils.log("Asr onResults " + wss [i].text + " " + wss [i].sentenceScore);
                }

                if (wordslen > 0)
                {
                    fRet = true;
                }
            }
            asrEngine.stop();
        }
        asrEngine.release();
        if (TextUtils.isEmpty(text))
		{
			text = "no ASR result!";
		}
        text = text.trim();
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        return fRet;
   }

    
	/**
	 * JSONObject.quote turns both arguments into escaped JavaScript string literals for the page's
	 * global callHtml, with a null param sent as an empty string. After onDestroy nulls webView,
	 * late callbacks do nothing. Before KitKat, a javascript: URL is used, and % is escaped to %25
	 * so URL decoding leaves the script unchanged.
	 */
	public void sendToJs(String fnName, String param) {
		if (webView == null) {
			return;
		}
		LogUtils.log("sendInfoToJs funName=" + fnName + " param=" + param);
		String script = "callHtml(" + JSONObject.quote(fnName) + "," + JSONObject.quote(param == null ? "" : param) + ")";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			webView.evaluateJavascript(script, null);
		} else {
			webView.loadUrl("javascript:" + script.replace("%", "%25"));
		}
	}
    
	/**
	 * Scores one take against the sentence of the bean captured at construction, using the
	 * activity's shared asrEngine on a background thread. The result goes back to eventHandler
	 * from onPostExecute on the main thread.
	 */
	private class AsrTestTask extends AsyncTask<Void, Void, Boolean> {
		private String text;
		private int sentenceIndex;
		private short[] samples;
		private long length;
		private JSONObject resultJson;
		private int confidence;
		/**
		 * Captured when the task is built, so a startRecord that replaces recordBean during
		 * scoring cannot change which bean this task fills.
		 */
		private final RecordBean bean = recordBean;
		public AsrTestTask(String text, int sentenceIndex, short[] samples, long length) {
			this.text = text;
			this.sentenceIndex = sentenceIndex;
			this.samples = samples;
			this.length = length;
		}

		@Override
		protected Boolean doInBackground(Void... params) {

			boolean fRet = false;
			String testdata = bean.getSentence();
			LogUtils.log("doInBackground testdata=" + testdata);

			// Punctuation becomes spaces, then spaces become commas, which split the grammar
			// words. One pass collapses each pair of spaces, and leftover empty pieces are skipped
			// when splitting. Example: Hello, {good morning}! becomes Hello  {good morning}, then
			// Hello {good morning}, then Hello,{good,morning}, and finally Hello,{good,morning}
			// once the trailing comma is trimmed.
			testdata = testdata.replace(",", " ");
			testdata = testdata.replace(".", " ");
			testdata = testdata.replace("?", " ");
			testdata = testdata.replace("!", " ");
			testdata = testdata.replace("-", " ");
			testdata = testdata.replace("—", " ");
			testdata = testdata.replace("\"", " ");
			testdata = testdata.replace("…", " ");
			testdata = testdata.replace(")", " ");
			testdata = testdata.replace("  ", " ");

			LogUtils.log("0000 begin testdata=" + testdata);

			testdata = testdata.replace(" ", ",");

			if (testdata.startsWith(",")) {
				testdata = testdata.substring(1);
			}

			if (testdata.endsWith(",")) {
				testdata = testdata.substring(0, testdata.length() - 1);
			}

			LogUtils.log("222 begin testdata=" + testdata);
            
			boolean fLoad;
			String[] wss;
			String asrData;
            List<IndexRange> bracketList = new ArrayList<>();
			// With bracketMarkup, braces are removed only from the grammar text. The split below
			// still sees them and uses them to record which words form a group.
			if (bracketMarkup) {
				asrData = testdata.replace("{", "");
				asrData = asrData.replace("}", "");
                fLoad = asrEngine.loadGrammarRules( asrData,
                        2052, false);
				LogUtils.log("doInBackground begin testdata=" + asrData
						+ " fLoad=" + fLoad);
			} else {
				asrData = testdata;
				fLoad = asrEngine.loadGrammarRules(asrData,
						2052, false);
				LogUtils.log("doInBackground begin testdata=" + asrData
						+ " fLoad=" + fLoad);
			}
            
			// Words are counted first so wss has no gaps for empty pieces. A piece with { opens a
			// range at its word index, and the next piece with } closes it. Hello,{good,morning}
			// gives wss Hello, good, morning and the range (1,2). A } without an open range is
			// only stripped.
			if (splitWords) {
				String [] strarraysrc = testdata.split(",");
				int wsslen = strarraysrc.length;
				int wordCount = 0;
				for (int i = 0; i < wsslen; ++i) {
					if (!TextUtils.isEmpty(strarraysrc[i])) {
						++wordCount;
					}
				}

				int spaceIndex = -1;
				wss = new String[wordCount];
				int wordId = 0;
				for (int i = 0; i < wsslen; ++i) {
					if (!TextUtils.isEmpty(strarraysrc[i])) {
						if (bracketMarkup) {
							if (strarraysrc[i].contains("{")) {
								spaceIndex = wordId;
								wss[wordId] = strarraysrc[i].replace("{", "");
							} else if (strarraysrc[i].contains("}")) {
								wss[wordId] = strarraysrc[i].replace("}", "");
								if (spaceIndex >= 0) {
									IndexRange spaceItem = new IndexRange(spaceIndex, wordId);
									bracketList.add(spaceItem);
									spaceIndex = -1;
								}
							} else {
								wss[wordId] = strarraysrc[i];
							}
						} else {
							wss[wordId] = strarraysrc[i];
						}
						++wordId;
					}
				}
			} else {
				wss = asrData.split(",");
			}
            
			// If the grammar failed to load or the engine does not start, the method returns false
			// and leaves the bean's results and score as they were.
			if (fLoad && asrEngine.start()) {
				asrEngine.feedAudio(samples);
				int nCount = asrEngine.getSentenceCount();
				confidence = 0;

				RecordBean.WordResult wordResult;
				RecordBean.WordResult ws;
				AsrEngine.SentenceResult[] sentencess = asrEngine.getSentenceDetails();

				List<RecordBean.WordResult> results = bean.getWordResults();
				if (results == null) {
					results = new ArrayList<>();
					bean.setWordResults(results);
				} else {
					results.clear();
				}

				if (sentencess != null) {

					int wordslen = sentencess.length;
					// Each expected word gets one result in sentence order. Scores other than -1
					// are summed, then divided by the word count with truncation: 100, 46 and 81
					// sum to 227 and average 75. When the detail array is empty, the words still
					// get random scores, but fRet stays false and the bean's score is not set.
					for (int i = 0; i < wss.length; ++i) {
						ws = new RecordBean.WordResult();
						String word = wss[i];
						int score = getWordScore(sentencess, wss[i]);

						ws.setWord(word);
						ws.setScore(score);
						LogUtils.log("Asr onResults ws orgiin " + word + " score=" + score);
						if (score != -1) {
							confidence += score;
						}

						results.add(ws);
					}

					LogUtils.log("Asr onResults confidence= " + confidence);
					confidence = (int) ((confidence + 0.0f) / wss.length);
					LogUtils.log("Asr onResults confidence= " + confidence + " words.length=" + wss.length);
					if (wordslen > 0) {
						fRet = true;
						bean.setScore(confidence);
					}
				} else {
					// With no details at all, each word is scored -1, the sentence score is 0, and
					// the task still reports success.
					LogUtils.log("Asr onResults  noresult ");
					for (int i = 0; i < wss.length; ++i) {
						ws = new RecordBean.WordResult();
						ws.setWord(wss[i]);
						ws.setScore(-1);
						results.add(ws);
						LogUtils.log("Asr onResults  fake " + wss[i] + " 0");
					}
					confidence = 0;
					bean.setScore(0);
					fRet = true;
				}
                
				// Ranges are handled from last to first so removals do not shift indices still to
				// be used. Results Hello 100, good 46, morning 81 with range (1,2) become Hello
				// 100 and {good morning} 63, from 127/2. Scores of -1 are included, so two -1
				// words merge to -1.
				if (bracketMarkup) {
					if (bracketList.size() > 0) {
						for (int i = bracketList.size() - 1; i >= 0; i--) {
							int startIndex = bracketList.get(i).start;
							int endIndex = bracketList.get(i).end;
							String bracketHead = "{" + results.get(startIndex).getWord();
							String bracketEnd = results.get(endIndex).getWord() + "}";
							StringBuilder sb = new StringBuilder("}");
							wordResult = new RecordBean.WordResult();
							int grade = 0;
							for (int j = endIndex; j >= startIndex; j--) {
								if (j == endIndex) {
									sb.insert(0, results.get(j).getWord());
								} else {
									sb.insert(0, results.get(j).getWord() + " ");
								}
								grade += results.get(j).getScore();
								results.remove(j);
							}
							sb.insert(0, "{");
							wordResult.setWord(sb.toString());
							wordResult.setScore(grade / (endIndex - startIndex + 1));
							results.add(startIndex, wordResult);
						}
					}
				}
				asrEngine.stop();
            }
            
			return fRet;
		}

		/**
		 * arg1 carries the success flag (1 or 0) into MSG_RECORD_FINISH, which becomes the
		 * EndRecord status.
		 */
		@Override
		protected void onPostExecute(Boolean success) {
			super.onPostExecute(success);

			Message msg = eventHandler.obtainMessage(MSG_RECORD_FINISH);
			msg.obj = bean;
			if (success) {
				msg.arg1 = 1;
			} else {
				msg.arg1 = 0;
			}
			eventHandler.sendMessage(msg);
		}
	}
    
	/**
	 * Flags read by AsrTestTask and callClient. bracketMarkup turns on {} grouping, useAssetAudio
	 * chooses the asset-duration start path, and splitWords chooses the splitting path that skips
	 * empty pieces.
	 */
	private boolean bracketMarkup = true;
	private boolean useAssetAudio = false;
	private boolean splitWords = true;
	
	/* 收到 return/back 时置为 true，用于忽略随后到来的回调 */
	private boolean ignoreCallback = false;
	private boolean ready = false;
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	/**
	 * Intent extras are read before anything uses them. webView must be found before initWebView,
	 * and initAsr creates the recorder and engine that page commands need. The page starts loading
	 * inside initWebView, before initAsr runs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ckl_activity_evaluate);
		readIntentExtras();
		if (isTablet(this)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		webView = (WebView) findViewById(R.id.evaluate_webview);
		initWebView();
		initAsr();
		registerHomeReceiver();
		// Relays each turn-to broadcast's ids to the page as a TurnTo call.
		registerReceiver(turnToReceiver, new IntentFilter("com.dorlavio.ckl.evaluatesdk.turnto"));
	}
	
	/**
	 * stopAll runs before the engine is released so no recording or playback is still using it.
	 * Loading an empty page before destroy clears the content, and nulling webView makes later
	 * sendToJs calls return at once.
	 */
	@Override
	protected void onDestroy() {
		stopAll();
		asrEngine.release();
		if (webView != null) {
			try {
				webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
				webView.clearHistory();
				webView.destroy();
				webView = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		super.onDestroy();
		unregisterHomeReceiver();
		unregisterReceiver(turnToReceiver);
	}
	
	/**
	 * Back moves through the WebView's history only when the activity was launched without book,
	 * unit and practice ids and history exists. Otherwise the default handling finishes the
	 * activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack() && TextUtils.isEmpty(bookId) 
				&& TextUtils.isEmpty(unitId) && TextUtils.isEmpty(intentPracticeId)) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
	}

	/**
	 * Only codes 1 and 7 are forwarded. A grant counts only when exactly one result is present and
	 * it is PERMISSION_GRANTED. Anything else is sent as a denial (arg1 0).
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
		case 1:
			if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				PermissionUtil.sendResult(permissionResultHandler, 1, 1);
			} else {
				PermissionUtil.sendResult(permissionResultHandler, 1, 0);
			}
			break;
		case 7:
			if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				PermissionUtil.sendResult(permissionResultHandler, 7, 1);
			} else {
				PermissionUtil.sendResult(permissionResultHandler, 7, 0);
			}
			break;
		}
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	
	/**
	 * The config_stick extra is carried as configStick. Extras missing from the broadcast come out
	 * null and are left out by Gson's default serialization.
	 */
	private BroadcastReceiver turnToReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			String bookId = intent.getStringExtra("book_id");
			String unitId = intent.getStringExtra("unit_id");
			String practiceId = intent.getStringExtra("practice_id");
			String parentPractice = intent.getStringExtra("config_stick");
			
			
			TurnToParams turnToParams = new TurnToParams();
			turnToParams.setBookId(bookId);
			turnToParams.setUnitId(unitId);
			turnToParams.setPracticeId(practiceId);
			turnToParams.setConfigStick(parentPractice);
			Gson gson = new Gson();
			String msgData = gson.toJson(turnToParams);
			LogUtils.log("MSG_PLAY_AUDIO_FINISH=" + msgData);
			sendToJs("TurnTo", msgData);
			
		}
	};

	/**
	 * AsrListener callback with nothing to do here. Audio arrives through onAudioData instead.
	 */
	@Override
    public void onStarted() {

    }
}
