// Stand-in for the VPN SDK (not served here): the answer to a request, success or failure.
package com.anchorfree.hydrasdk.callbacks;

import com.anchorfree.hydrasdk.exceptions.HydraException;

public interface Callback<T> {
    void success(T result);

    void failure(HydraException error);
}
