// Part of the backend stand-in (see Backend): the area modules, one line each.
package backend;

import java.util.Arrays;
import java.util.List;

public final class Modules {
    static final List<Module> ALL = Arrays.asList(
            new AccountModule(),
            new UserModule(),
            new RegionModule(),
            new HomeModule(),
            new ShopModule(),
            new DetailsModule(),
            new StartModule(),
            new ResEditModule(),
            new LineFoodArtSpecialtyTransportEditModule(),
            new WalletModule(),
            new SettingModule()
    );
}
