/*
 * Supplies DefaultDbDataImpl objects through the Dagger Factory interface. get and newInstance
 * each build a fresh object, while create always hands back one shared factory.
 */
package ixvatro.data.new_database.prepopulationdata;

import dagger.internal.Factory;

public final class DefaultDbDataImpl_Factory implements Factory<DefaultDbDataImpl> {
    @Override
    public DefaultDbDataImpl get() {
        return newInstance();
    }

    public static DefaultDbDataImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultDbDataImpl newInstance() {
        return new DefaultDbDataImpl();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE the first time create reads it, so the shared factory
     * needs no explicit locking.
     */
    private static final class InstanceHolder {
        private static final DefaultDbDataImpl_Factory INSTANCE = new DefaultDbDataImpl_Factory();
    }
}
