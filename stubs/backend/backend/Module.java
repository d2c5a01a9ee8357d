// Part of the backend stand-in (see Backend): one area's endpoints.
package backend;

public interface Module {
    void register(Backend backend);
}
