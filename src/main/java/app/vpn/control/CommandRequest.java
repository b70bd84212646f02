/*
 * Sends one named command with its extras to the VPN service and reports the outcome to a
 * TaskCompletionCallback. VpnClient.execute queues it, and run chains the bind, the remote call
 * and the delivery.
 */
package app.vpn.control;

import android.os.Bundle;

import app.util.TaskCallbacks;
import app.vpn.TaskCompletionCallback;

import bolts.TaskCompletionSource;

/**
 * One command for the VPN service; run on the client's serviceExecutor.
 */
public class CommandRequest implements Runnable {
    public final VpnClient client;
    public final TaskCompletionCallback completion;
    public final String originName;
    public final String command;
    public final Bundle extras;

    public CommandRequest(VpnClient client, TaskCompletionCallback completion, String originName,
                          String command, Bundle extras) {
        this.client = client;
        this.completion = completion;
        this.originName = originName;
        this.command = command;
        this.extras = extras;
    }

    @Override
    public void run() {
        // The middle step returns the source's task, so delivery waits for the service's answer
        // through TaskSourceCallback. A failed bind skips the command, and its error goes straight
        // to deliverCompletion on callbackExecutor.
        client.bindService()
                .onSuccessTask(task -> {
                    TaskCompletionSource<Void> source = new TaskCompletionSource<>();
                    task.getResult().command(originName, command, extras, new TaskSourceCallback(client, source));
                    return source.getTask();
                }, client.serviceExecutor)
                .continueWith(task -> TaskCallbacks.deliverCompletion(completion, task), client.callbackExecutor);
    }
}
