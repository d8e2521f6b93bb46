/*
 * Binder interface for a remote service with a fixed descriptor string. asInterface returns null
 * for a null binder. When the binder holds a same-process local interface of this type under that
 * descriptor, it returns that object. Otherwise it returns an OpenIdProxy, which wraps the binder
 * and only hands it back from asBinder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface OpenIdService extends IInterface {

    abstract class OpenIdStub extends Binder implements OpenIdService {
        public static OpenIdService asInterface(IBinder iBinder){
            OpenIdService service;
            if (iBinder==null){
                service = null;
            }else{
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                if (queryLocalInterface != null && queryLocalInterface instanceof OpenIdService){
                    service = (OpenIdService) queryLocalInterface;
                }else{
                    service = new OpenIdProxy(iBinder);
                }
            }
            return service;
        }

        public static class OpenIdProxy implements OpenIdService {
            public IBinder remote;

            public OpenIdProxy(IBinder iBinder){
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
