/*
 * Produces CustomerRepositoryImpl from a CustomerApi, a NetworkResponseMapper and a
 * CustomerBodyMapper. The factory holds one Provider per dependency and resolves all three each
 * time get runs. It then passes them to newInstance in the order API, response mapper, body
 * mapper.
 */
package ixvatro.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.mapper.NetworkResponseMapper;
import ixvatro.data.mapper.body.CustomerBodyMapper;
import ixvatro.data.webservice.authorized.customers.CustomerApi;

public final class CustomerRepositoryImpl_Factory implements Factory<CustomerRepositoryImpl> {
    private final Provider<CustomerApi> customerApiProvider;

    private final Provider<NetworkResponseMapper> responseMapperProvider;

    private final Provider<CustomerBodyMapper> bodyMapperProvider;

    /**
     * The constructor only records the providers; no dependency is fetched until get is called.
     */
    public CustomerRepositoryImpl_Factory(Provider<CustomerApi> customerApiProvider,
            Provider<NetworkResponseMapper> responseMapperProvider,
            Provider<CustomerBodyMapper> bodyMapperProvider) {
        this.customerApiProvider = customerApiProvider;
        this.responseMapperProvider = responseMapperProvider;
        this.bodyMapperProvider = bodyMapperProvider;
    }

    @Override
    public CustomerRepositoryImpl get() {
        // Each call resolves the three providers afresh and returns a new repository. Any sharing
        // of the API or mappers comes from the providers themselves.
        return newInstance(customerApiProvider.get(), responseMapperProvider.get(), bodyMapperProvider.get());
    }

    public static CustomerRepositoryImpl_Factory create(Provider<CustomerApi> customerApiProvider,
            Provider<NetworkResponseMapper> responseMapperProvider,
            Provider<CustomerBodyMapper> bodyMapperProvider) {
        return new CustomerRepositoryImpl_Factory(customerApiProvider, responseMapperProvider, bodyMapperProvider);
    }

    /**
     * Keep this parameter order aligned with the CustomerRepositoryImpl constructor, since both
     * mapper types are passed positionally.
     */
    public static CustomerRepositoryImpl newInstance(CustomerApi customerApi,
            NetworkResponseMapper responseMapper, CustomerBodyMapper bodyMapper) {
        return new CustomerRepositoryImpl(customerApi, responseMapper, bodyMapper);
    }
}
