/*
 * Base screen for the VPN activities: it finds the status, speed, timer and server views, and
 * leaves connect, disconnect and the two observers (connected flag and selected server) to
 * subclasses. refreshVpnState is the hub: it asks VpnSdk for the state, stores it in vpnState and
 * redraws the labels, and on ordinal 1 restarts the elapsed-time chain on timerHandler. Traffic
 * sampling is a chain of TrafficUpdater posts on mHandler, one per second, started in onCreate and
 * ended when onDestroy clears mHandler. onResume starts a ten-second refresh on statusHandler when
 * connected, and onPause stops it. The "connectStart" auto-connect may wait behind an
 * interstitial, leaving its action in pendingAction for onStart.
 */
package app.ui.events;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.base.BaseActivity;
import app.speed.SpeedMonitor;
import app.vpn.SessionInfo;
import app.vpn.VpnSdk;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.free.firephoto.vpn.Abc_Activities.Abc_BatteryActivity;
import com.free.firephoto.vpn.Abc_Activities.Abc_CPUCoolerActivity;
import com.free.firephoto.vpn.Abc_Activities.Abc_MainActivity;
import com.free.firephoto.vpn.Abc_Activities.Abc_Servers;
import com.free.firephoto.vpn.Abc_Activities.Abc_SpeedBoosterActivity;
import com.free.firephoto.vpn.R;

import java.io.File;
import java.util.List;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import prefs.PrefsStore;
import toast.StyledToast;
import vpnsdk.api.callbacks.ApiCallback;
import vpnsdk.api.exceptions.ApiException;
import vpnsdk.core.callbacks.VpnCallback;
import vpnsdk.core.data.ConnectionAttempt;
import vpnsdk.core.data.ConnectionStatus;
import vpnsdk.core.data.VpnState;
import vpnsdk.core.exceptions.VpnException;

public abstract class BaseVpnActivity extends BaseActivity {
   public TextView textViewconnect;
   public RecyclerView serverList;
   public RelativeLayout footer;
   public ImageView flagImage;
   public TextView flagName;
   /**
    * Holds "Connect" or "Disconnect", set by the auto-connect check in onCreate when an
    * interstitial goes first. The next onStart replays that action once and clears it.
    */
   public String pendingAction;
   /**
    * Used for the interstitial on the auto-connect path and to open each bottom-navigation screen
    * through startActivityWithAd.
    */
   public AdManager navigator;
   /**
    * Device-wide byte totals and wall-clock time of the previous sample; updateTraffic turns the
    * change to the next sample into a per-second rate.
    */
   public long lastRxBytes;
   public long lastTxBytes;
   public long lastSampleTime;
   /**
    * Replaced on every traffic sample; holds that sample's rates plus the formatted text and unit
    * the labels read.
    */
   public SpeedMonitor speedInfo;
   public LottieAnimationView connectingAnimation;
   /**
    * Created in onCreate on the thread running it and set to null in onDestroy; a non-null value
    * is what keeps the traffic chain posting.
    */
   public Handler mHandler;
   /**
    * Last state from VpnSdk, written at the top of refreshVpnState's onSuccess and read by
    * uiUpdate, updateTraffic and the connecting ticker thread.
    */
   public VpnState vpnState;
   public int connectingTicks;
   /**
    * mStartRK is the uptime when the current run began, 0 before the first ordinal 1 refresh;
    * timeWhenStopped adds up earlier runs, and the timer shows their sum with elapsedMillis as
    * totalMillis.
    */
   public long mStartRK;
   public long elapsedMillis;
   public long timeWhenStopped;
   public long totalMillis;
   public TextView ipAddressText;
   public TextView downloadText;
   public TextView uploadText;
   public TextView vpnStateTextt;
   public ImageView vpnStateImage;
   public ImageView vpnDetails;
   public TextView timeTV;
   public ImageView connectButton;
   /**
    * Lets uiUpdate show the "Server Connected" toast once per connection; the disconnect
    * confirmation sets it back to true.
    */
   public boolean firstConnectNotice = true;
   /**
    * All three post to the main looper, so their runnables may touch views; timerHandler carries
    * the one-second timer chain and statusHandler the ten-second refresh.
    */
   public Handler uiHandler = new Handler(Looper.getMainLooper());
   public final Handler timerHandler = new Handler(Looper.getMainLooper());
   public final Handler statusHandler = new Handler(Looper.getMainLooper());

   // Re-reads the VPN state every 10 seconds while running.
   public final Runnable statusRefresher = new Runnable() {
      @Override
      public void run() {
         BaseVpnActivity.this.refreshVpnState();
         // Reposting from inside run keeps the chain alive until stopTimer removes it from
         // statusHandler.
         BaseVpnActivity.this.statusHandler.postDelayed(this, 10000L);
      }
   };

   // Shows the connection time as hh:mm:ss.
   public final Runnable timerRunnable = new Runnable() {
      @Override
      public void run() {
         BaseVpnActivity activity = BaseVpnActivity.this;
         // A refresh that lands after destroy may still post this; the chain ends here.
         if (activity.isDestroyed()) {
            return;
         }
         activity.elapsedMillis = SystemClock.uptimeMillis() - activity.mStartRK;
         activity.totalMillis = activity.timeWhenStopped + activity.elapsedMillis;
         // Example: totalMillis 3,725,400 gives 3725 seconds, 62 minutes and 1 hour; after the
         // remainders the label reads 01:02:05.
         int seconds = (int)(activity.totalMillis / 1000L);
         int minutes = seconds / 60;
         int hours = minutes / 60;
         seconds %= 60;
         long millis = activity.totalMillis % 1000L;
         activity.timeTV.setText(String.format("%02d", hours) + ":" + String.format("%02d", minutes % 60) + ":" + String.format("%02d", seconds));
         // Reposts after a second, as the label shows whole seconds; a zero delay kept the main
         // thread busy.
         activity.timerHandler.postDelayed(this, 1000L);
      }
   };

   /**
    * Handler for the connect button. It passes the subclass's connected flag to
    * VpnStateListener.
    */
   public static void checkConnection(BaseVpnActivity activity) {
      activity.observeConnected(new VpnStateListener(activity));
   }

   /**
    * Samples the device-wide received and sent byte counters, turns the change since the last
    * sample into bytes per second, writes the download and upload labels, and then schedules
    * itself again through TrafficUpdater.
    */
   public static void updateTraffic(BaseVpnActivity activity) {
      long totalRxBytes = TrafficStats.getTotalRxBytes();
      long totalTxBytes = TrafficStats.getTotalTxBytes();
      long rxDelta = totalRxBytes - activity.lastRxBytes;
      long txDelta = totalTxBytes - activity.lastTxBytes;
      long now = System.currentTimeMillis();
      long elapsed = now - activity.lastSampleTime;
      activity.lastRxBytes = totalRxBytes;
      activity.lastTxBytes = totalTxBytes;
      activity.lastSampleTime = now;
      // A new SpeedMonitor per sample replaces speedInfo, so the labels below read only this
      // sample's values.
      SpeedMonitor speed = new SpeedMonitor(activity);
      activity.speedInfo = speed;
      long totalRate = 0L;
      long downloadRate;
      long uploadRate;
      if (elapsed > 0L) {
         // Scales the byte change to one second: 5,000 received bytes over 500 ms give 5,000 *
         // 1000 / 500 = 10,000 bytes per second. A zero or negative elapsed time leaves every rate
         // at 0 and avoids dividing by zero.
         totalRate = (rxDelta + txDelta) * 1000L / elapsed;
         downloadRate = rxDelta * 1000L / elapsed;
         uploadRate = txDelta * 1000L / elapsed;
      } else {
         downloadRate = 0L;
         uploadRate = 0L;
      }

      speed.totalRate = totalRate;
      speed.downloadRate = downloadRate;
      speed.uploadRate = uploadRate;
      // formatInto fills each speed's text and unit from the raw rate; the labels below read those
      // two fields.
      SpeedMonitor.SpeedFormatter.formatInto(speed.totalSpeed, totalRate);
      SpeedMonitor.SpeedFormatter.formatInto(speed.downloadSpeed, speed.downloadRate);
      SpeedMonitor.SpeedFormatter.formatInto(speed.uploadSpeed, speed.uploadRate);
      Log.e("speed-->>", "down-->>" + activity.speedInfo.downloadSpeed.text + "    upload-->>" + activity.speedInfo.uploadSpeed.text);
      // Unless the stored state is CONNECTED, both labels show 0 with the unit from this sample,
      // so the figures only move while connected.
      if (activity.vpnState == null || activity.speedInfo == null || activity.speedInfo.uploadSpeed == null || activity.speedInfo.downloadSpeed == null || activity.vpnState != VpnState.CONNECTED) {
         TextView textView = activity.downloadText;
         textView.setText("0  " + activity.speedInfo.downloadSpeed.unit);
         textView = activity.uploadText;
         StringBuilder builder = new StringBuilder();
         builder.append("0   ");
         builder.append(activity.speedInfo.uploadSpeed.unit);
         textView.setText(builder.toString());
      } else {
         TextView textView = activity.downloadText;
         textView.setText(activity.speedInfo.downloadSpeed.text + " " + activity.speedInfo.downloadSpeed.unit);
         textView = activity.uploadText;
         StringBuilder builder = new StringBuilder();
         builder.append(activity.speedInfo.uploadSpeed.text);
         builder.append(" ");
         builder.append(activity.speedInfo.uploadSpeed.unit);
         textView.setText(builder.toString());
      }

      // mHandler is set in onCreate and cleared in onDestroy. While it is null, the sampling chain
      // stops here.
      Handler handler = activity.mHandler;
      if (handler != null) {
         handler.postDelayed(new TrafficUpdater(activity), 1000L);
      }
   }

   /**
    * Shared by the crown icon and the details icon, kinds 1 and 2 of ViewClickListener.
    */
   public static void openServers(BaseVpnActivity activity) {
      activity.startActivity(new Intent(activity, Abc_Servers.class));
   }

   /**
    * The positive button uses ConfirmDialogListener kind 0 (disconnect, IP lookup, notice reset);
    * Cancel uses kind 1, which only shows a toast.
    */
   public final void showDisconnectDialog() {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle("Do you want to disconnect?");
      builder.setPositiveButton("Disconnect", new ConfirmDialogListener(0, this));
      builder.setNegativeButton("Cancel", new ConfirmDialogListener(1, this));
      builder.create().show();
   }

   /**
    * Shows the public IP returned as plain text, or the app name on error. Each call builds and
    * starts a new request queue cached under "volley", and stops it once the answer is in.
    */
   public final void fetchPublicIp() {
      BasicNetwork network = new BasicNetwork(new HurlStack());
      File cacheDir = new File(this.getCacheDir(), "volley");
      RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
      queue.start();
      // Method 0 is a GET in Volley; the response body is the bare address text, shown as it
      // arrives.
      Request<String> request = new StringRequest(0, "https://checkip.amazonaws.com/", new Response.Listener<String>() {
         @Override
         public void onResponse(String response) {
            TextView ipText = BaseVpnActivity.this.ipAddressText;
            if (ipText != null) {
               ipText.setText(response);
            }
            queue.stop();
         }
      }, new Response.ErrorListener() {
         @Override
         public final void onErrorResponse(VolleyError error) {
            BaseVpnActivity activity = BaseVpnActivity.this;
            Log.d("dasdasdas", String.valueOf(error.getMessage()));
            TextView ipText = activity.ipAddressText;
            if (ipText != null) {
               ipText.setText(activity.getString(R.string.app_name));
            }
            queue.stop();
         }
      });
      queue.add(request);
   }

   /**
    * Subclasses start and stop the tunnel; onStart, the auto-connect check and the disconnect
    * dialog call these.
    */
   public abstract void connect();

   public abstract void disconnect();

   /**
    * Subclasses deliver the selected server and the connected flag through the callback;
    * refreshVpnState, onCreate, onResume and checkConnection rely on them.
    */
   public abstract void observeSelectedServer(ApiCallback<String> callback);

   public abstract void observeConnected(ApiCallback<Boolean> callback);

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.getApplicationContext().getSharedPreferences("Random Chat", 0).edit();
      this.navigator = new AdManager(this, this.findViewById(android.R.id.content));
      this.downloadText = (TextView)this.findViewById(R.id.downloading);
      this.uploadText = (TextView)this.findViewById(R.id.uploading);
      this.vpnStateTextt = (TextView)this.findViewById(R.id.connection_status);
      this.vpnStateImage = (ImageView)this.findViewById(R.id.connection_status_image);
      this.vpnDetails = (ImageView)this.findViewById(R.id.vpn_details);
      this.timeTV = (TextView)this.findViewById(R.id.tv_timer);
      this.connectButton = (ImageView)this.findViewById(R.id.connect_btn);
      this.textViewconnect = (TextView)this.findViewById(R.id.connection_state);
      this.flagImage = (ImageView)this.findViewById(R.id.flag_image);
      this.serverList = (RecyclerView)this.findViewById(R.id.rcv_free);
      this.flagName = (TextView)this.findViewById(R.id.flag_name);
      this.footer = (RelativeLayout)this.findViewById(R.id.footer);
      // The crown icon below has no null check, so every subclass layout has to contain that id or
      // onCreate throws.
      if (this.connectButton != null) {
         this.connectButton.setOnClickListener(new ViewClickListener(0, this));
      }

      // ViewClickListener kinds: 0 runs the connection check, 1 and 2 open the server list.
      this.findViewById(R.id.ic_crown).setOnClickListener(new ViewClickListener(1, this));
      this.ipAddressText = (TextView)this.findViewById(R.id.tv_ip_address);
      // The lookup writes into ipAddressText, so it runs only after that view is found.
      this.fetchPublicIp();
      this.connectingAnimation = (LottieAnimationView)this.findViewById(R.id.animation_view);
      if (this.vpnDetails != null) {
         this.vpnDetails.setOnClickListener(new ViewClickListener(2, this));
      }

      // A null PrefsStore.preferences stops onCreate with a RuntimeException; the same check
      // repeats before the second read.
      SharedPreferences prefs = PrefsStore.preferences;
      if (prefs == null) {
         throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
      }
      if (prefs.contains("connectStart")) {
         SharedPreferences startPrefs = PrefsStore.preferences;
         if (startPrefs == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
         }
         // When "connectStart" is "on", this toggles the connection. A connected VPN gets the
         // disconnect dialog, otherwise it connects. If adType is "ad", an interstitial is shown
         // instead, and pendingAction records the action for the next onStart, which takes it once.
         if ("on".equals(startPrefs.getString("connectStart", ""))) {
            this.observeConnected(new ApiCallback<Boolean>() {
               @Override
               public void onSuccess(Boolean connected) {
                  if (connected) {
                     BaseVpnActivity.this.pendingAction = "ad".equals(Abc_MainActivity.adType) ? "Disconnect" : null;
                     if (!"ad".equals(Abc_MainActivity.adType)) {
                        BaseVpnActivity.this.showDisconnectDialog();
                        return;
                     }
                  } else {
                     BaseVpnActivity.this.pendingAction = "ad".equals(Abc_MainActivity.adType) ? "Connect" : null;
                     if (!"ad".equals(Abc_MainActivity.adType)) {
                        BaseVpnActivity.this.refreshVpnState();
                        BaseVpnActivity.this.connect();
                        return;
                     }
                  }
                  BaseVpnActivity.this.navigator.showInterstitial();
               }

               @Override
               public void onError(ApiException error) {
                  // Errors from the connected check show as a long toast (duration 1 is
                  // LENGTH_LONG).
                  Toast.makeText(BaseVpnActivity.this.getApplicationContext(), "" + error.getMessage(), 1).show();
               }
            });
         }
      }

      // The first traffic sample comes a second later; each sample then posts the next one while
      // mHandler stays set.
      this.mHandler = new Handler();
      this.mHandler.postDelayed(new TrafficUpdater(this), 1000L);
      MeowBottomNavigation navigation = (MeowBottomNavigation)this.findViewById(R.id.bottom_navigation);
      // Model ids 1 to 4 match the cases of the click listener below; show(1, true) marks home as
      // the selected item.
      navigation.add(new MeowBottomNavigation.Model(1, R.drawable.ic_home));
      navigation.add(new MeowBottomNavigation.Model(2, R.drawable.computer));
      navigation.add(new MeowBottomNavigation.Model(3, R.drawable.battery));
      navigation.add(new MeowBottomNavigation.Model(4, R.drawable.cooling));
      navigation.show(1, true);
      navigation.setOnClickMenuListener(new Function1<MeowBottomNavigation.Model, Unit>() {
         @Override
         public Unit invoke(MeowBottomNavigation.Model item) {
            // Each id opens its screen through the ad helper; any other id does nothing but still
            // returns Unit, as Function1 requires.
            switch (item.getId()) {
            case 1:
               BaseVpnActivity.this.navigator.startActivityWithAd(new Intent(BaseVpnActivity.this, Abc_MainActivity.class));
               break;
            case 2:
               BaseVpnActivity.this.navigator.startActivityWithAd(new Intent(BaseVpnActivity.this, Abc_SpeedBoosterActivity.class));
               break;
            case 3:
               BaseVpnActivity.this.navigator.startActivityWithAd(new Intent(BaseVpnActivity.this, Abc_CPUCoolerActivity.class));
               break;
            case 4:
               BaseVpnActivity.this.navigator.startActivityWithAd(new Intent(BaseVpnActivity.this, Abc_BatteryActivity.class));
               break;
            }
            return Unit.INSTANCE;
         }
      });
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Ends the traffic sampling chain; the timer chain ends by itself once destroyed.
      this.mHandler = null;
   }

   @Override
   public void onPause() {
      // Stops the ten-second refresh after one last refresh; the one-second timer chain on
      // timerHandler is not removed here.
      super.onPause();
      this.stopTimer();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Errors are ignored; only a connected result restarts the ten-second refresh.
      this.observeConnected(new ApiCallback<Boolean>() {
         @Override
         public void onError(ApiException error) {
         }

         @Override
         public void onSuccess(Boolean connected) {
            if (connected) {
               BaseVpnActivity.this.startTimer();
            }

         }
      });
   }

   @Override
   public void onStart() {
      super.onStart();
      if (this.pendingAction != null) {
         if ("Connect".equals(this.pendingAction)) {
            // Refreshes the state before connecting, the same order as the direct path in
            // onCreate.
            this.refreshVpnState();
            this.connect();
         } else if ("Disconnect".equals(this.pendingAction)) {
            this.disconnect();
         }
         this.pendingAction = null;
      }

   }

   /**
    * Called at the end of the ordinal 1 and 2 branches of refreshVpnState to make the connection
    * label visible (0 is VISIBLE).
    */
   public final void setView() {
      TextView view = this.textViewconnect;
      view.setVisibility(0);
   }

   /**
    * Redraws from vpnState: IDLE shows "Not Selected"; a connecting state shows the button and the
    * animation and returns; CONNECTED shows "Selected", hides the animation (8 is GONE) and toasts
    * once. Any other state returns unchanged, and IDLE and CONNECTED both end by setting the
    * connected status image.
    */
   public final void uiUpdate() {
      VpnState state = this.vpnState;
      if (state == VpnState.IDLE) {
         this.vpnStateTextt.setText("Not Selected");
      } else {
         if (state == VpnState.CONNECTING_VPN || state == VpnState.CONNECTING_CREDENTIALS) {
            this.connectButton.setVisibility(0);
            this.connectingAnimation.setVisibility(0);
            return;
         }
         if (state != VpnState.CONNECTED) {
            return;
         }
         this.connectButton.setVisibility(0);
         this.vpnStateTextt.setText("Selected");
         this.connectingAnimation.setVisibility(8);
         if (this.firstConnectNotice) {
            StyledToast.makeText(this, "Server Connected", 0).show();
            this.firstConnectNotice = false;
         }
      }
      this.vpnStateImage.setImageResource(R.drawable.ic_status_connected);
   }

   // Counts ticks in the background while the VPN is still connecting.
   public final void startConnectingTicker() {
      new Thread(new Runnable() {
         @Override
         public final void run() {
            // Reads vpnState every 300 ms and ends once it is in neither connecting state; each
            // refresh taking the ordinal 4 to 6 branch starts another such thread.
            while (true) {
               VpnState state = BaseVpnActivity.this.vpnState;
               if (state != VpnState.CONNECTING_VPN && state != VpnState.CONNECTING_CREDENTIALS) {
                  return;
               }
               BaseVpnActivity activity = BaseVpnActivity.this;
               activity.connectingTicks++;
               activity.uiHandler.post(NoOpRunnable.instance);
               try {
                  Thread.sleep(300L);
               } catch (InterruptedException e) {
                  e.printStackTrace();
               }
            }
         }
      }).start();
   }

   public final void showStatusToast(String message) {
      Toast.makeText(this, message, 0).show();
   }

   /**
    * Starts the ten-second refresh chain on statusHandler with a first refresh at once; the
    * elapsed timer is not touched here.
    */
   public final void startTimer() {
      // Removing first keeps a single refresh chain; as stopTimer also refreshes, a start runs two
      // refreshes back to back.
      this.stopTimer();
      this.statusHandler.post(this.statusRefresher);
   }

   /**
    * Drops pending refreshes, then refreshes once so the views match the state at that moment.
    */
   public final void stopTimer() {
      this.statusHandler.removeCallbacks(this.statusRefresher);
      this.refreshVpnState();
   }

   /**
    * Asks VpnSdk for the state and redraws in onSuccess by ordinal: 1 connected, with session IP,
    * speed labels and running timer; 2 disconnected; 3 paused; 4 to 6 connecting, with the ticker.
    * Other ordinals only store the state, and failures are ignored.
    */
   public final void refreshVpnState() {
      VpnSdk.getVpnState(new VpnCallback<VpnState>() {
         @Override
         public void onSuccess(VpnState state) {
            BaseVpnActivity.this.vpnState = state;
            // Starts at 8 (GONE); only ordinal 1 sets 0 (VISIBLE), so ordinal 2 hides the timer in
            // the shared tail.
            int timerVisibility = 8;
            BaseVpnActivity activity;
            switch (state.ordinal()) {
            case 1: {
               // Shows the server address of the first successful connection.
               final class SessionStatusCallback implements ApiCallback, VpnCallback {
                  @Override
                  public void onSuccess(Object result) {
                     SessionInfo session = (SessionInfo)result;
                     ConnectionStatus connectionStatus = session.connectionStatus;
                     List<ConnectionAttempt> attempts = connectionStatus.attempts;
                     // A null or empty attempt list leaves the current IP text unchanged.
                     if (attempts != null && !attempts.isEmpty()) {
                        BaseVpnActivity.this.ipAddressText.setText(attempts.get(0).getIp());
                     }
                  }

                  @Override
                  public void onError(ApiException error) {
                     throw new NotImplementedError("An operation is not implemented: Not yet implemented");
                  }

                  @Override
                  public void onFailure(VpnException error) {
                     throw new NotImplementedError("An operation is not implemented: Not yet implemented");
                  }
               }
               VpnSdk.getStatus(new SessionStatusCallback());
               timerVisibility = 0;
               BaseVpnActivity.this.downloadText.setVisibility(0);
               BaseVpnActivity.this.uploadText.setVisibility(0);
               // uiUpdate reads vpnState, stored at the top of onSuccess, so it draws this same
               // state.
               BaseVpnActivity.this.uiUpdate();
               BaseVpnActivity.this.connectButton.setEnabled(true);
               BaseVpnActivity.this.textViewconnect.setText(R.string.connected);
               BaseVpnActivity current = BaseVpnActivity.this;
               // Restarts the run from now and adds the previous run to the total. For example, a
               // 30,000 ms run leaves timeWhenStopped at 30,000 and the timer continues from
               // 00:00:30. The run is measured up to now, as a tick may be up to a second old, and
               // only one tick chain runs.
               long now = SystemClock.uptimeMillis();
               current.elapsedMillis = current.mStartRK == 0L ? 0L : now - current.mStartRK;
               current.mStartRK = now;
               current.timerHandler.removeCallbacks(current.timerRunnable);
               current.timerHandler.postDelayed(current.timerRunnable, 0L);
               current.timeWhenStopped += current.elapsedMillis;
               activity = BaseVpnActivity.this;
               break;
            }
            case 2: {
               BaseVpnActivity.this.uiUpdate();
               BaseVpnActivity.this.connectButton.setEnabled(true);
               BaseVpnActivity.this.textViewconnect.setText(R.string.disconnected);
               activity = BaseVpnActivity.this;
               break;
            }
            case 3: {
               // Returns early, so the shared tail is skipped and the timer label keeps whatever
               // visibility it had.
               BaseVpnActivity.this.connectButton.setImageResource(R.drawable.ic_connect_paused);
               BaseVpnActivity.this.vpnStateTextt.setText("Not Selected");
               BaseVpnActivity.this.textViewconnect.setText(R.string.paused);
               BaseVpnActivity.this.vpnStateImage.setImageResource(R.drawable.ic_status_connected);
               return;
            }
            case 4:
            case 5:
            case 6: {
               BaseVpnActivity.this.uiUpdate();
               BaseVpnActivity.this.textViewconnect.setText(R.string.connecting);
               BaseVpnActivity.this.connectButton.setEnabled(true);
               // Hides the timer while connecting and returns before the shared tail.
               BaseVpnActivity.this.timeTV.setVisibility(8);
               BaseVpnActivity.this.startConnectingTicker();
               return;
            }
            default:
               return;
            }
            // Shared tail reached only from ordinals 1 and 2.
            activity.timeTV.setVisibility(timerVisibility);
            BaseVpnActivity.this.setView();
         }

         @Override
         public void onFailure(VpnException error) {
         }
      });
      // The server value is not used. Each refresh only posts NoOpRunnable to the UI
      // thread.
      this.observeSelectedServer(new ApiCallback<String>() {
         @Override
         public void onSuccess(String server) {
            BaseVpnActivity.this.runOnUiThread(NoOpRunnable.instance);
         }

         @Override
         public void onError(ApiException error) {
         }
      });
   }
}
