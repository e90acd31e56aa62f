#!/bin/bash
# Builds the server and runs its tests against the local database.
set -e
cd "$(dirname "$0")/.."
scripts/database.sh
mvn -B -ntp test
