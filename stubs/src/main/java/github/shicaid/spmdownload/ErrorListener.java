// Stand-in for the private download module's transfer listener.
package github.shicaid.spmdownload;

import com.obs.services.exception.ObsException;
import com.obs.services.model.ProgressStatus;

public interface ErrorListener {
    void onError(ObsException obsException);

    void progressChanged(ProgressStatus status);
}
