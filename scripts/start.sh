#!/bin/sh
# Start command: builds, starts the replacement server on its own, launches the app in Robolectric (ixvatro.StartApp),
# prints the texts of the screen it reaches (picture: target/start.png), then stops the server. Arguments go to the build.
set -e
cd "$(dirname "$0")/.."
mvn -B -o -q test-compile "$@"
mvn -B -o -q exec:java@server -Dserver.port=0 > target/server.log 2>&1 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
while ! PORT=$(sed -n 's/.*FLEET_SERVER_PORT=//p' target/server.log | grep .); do kill -0 $SERVER; sleep 1; done
rm -f target/start.txt
mvn -B -o -q surefire:test -Dtest=ixvatro.StartApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort="$PORT" || cat target/surefire-reports/ixvatro.StartApp.txt
cat target/start.txt
