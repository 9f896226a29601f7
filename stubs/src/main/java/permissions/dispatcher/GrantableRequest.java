// Stand-in for PermissionsDispatcher's GrantableRequest: a held call that runs once its permission is granted.
package permissions.dispatcher;

public interface GrantableRequest {
    void grant();
}
