package transportation.linklist

/**
 * What the node list screen holds its view model as; the node click casts it back to
 * LinkNodeListViewModel.
 */
interface NodeListViewModelContract
